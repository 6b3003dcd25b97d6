/*
 * Builds the protobuf file descriptor for a service definition once, at class load, and exposes it
 * through getDescriptor. Building it requires the query and schema file descriptors. Registering
 * extensions adds nothing, because no extensions are declared here.
 */
package io.stargate.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class Bridge {
  private Bridge() {}

  /**
   * Does nothing. The registry is returned to the caller unchanged because this descriptor
   * declares no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * Casts up to the lite overload so that both kinds of registry take the same empty path.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor bytes split across concatenated literals. The descriptor is parsed
    // from these exact bytes, so they must not be edited by hand.
    String[] descriptorData = {
      "\n\014bridge.proto\022\010stargate\032\013query.proto\032\014sche"
          + "ma.proto2\346\003\n\016StargateBridge\0225\n\014ExecuteQ"
          + "uery\022\017.stargate.Query\032\022.stargate.Respons"
          + "e\"\000\0225\n\014ExecuteBatch\022\017.stargate.Batch\032\022.st"
          + "argate.Response\"\000\022T\n\020DescribeKeyspace\022\037.s"
          + "targate.DescribeKeyspaceQuery\032\035.stargate.C"
          + "qlKeyspaceDescribe\"\000\022C\n\rDescribeTable\022\034.st"
          + "argate.DescribeTableQuery\032\022.stargate.CqlTa"
          + "ble\"\000\022b\n\026GetSchemaNotifications\022&.stargat"
          + "e.GetSchemaNotificationsParams\032\034.stargate."
          + "SchemaNotification\"\0000\001\022g\n\024AuthorizeSchemaR"
          + "eads\022%.stargate.AuthorizeSchemaReadsReques"
          + "t\032&.stargate.AuthorizeSchemaReadsResponse\""
          + "\000B#\n\021io.stargate.protoZ\016stargate/protob\006proto3"
    };
    // Dependencies are passed in declaration order. Calling getDescriptor on each one forces
    // QueryOuterClass and Schema to initialize before this descriptor is resolved against them.
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[] {
              io.stargate.proto.QueryOuterClass.getDescriptor(),
              io.stargate.proto.Schema.getDescriptor(),
            });
    // Touches both dependency descriptors again after the build and discards the results.
    io.stargate.proto.QueryOuterClass.getDescriptor();
    io.stargate.proto.Schema.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
