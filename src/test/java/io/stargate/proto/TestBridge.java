/*
 * Extends the example's words server with answers from a fixed schema of two keyspaces, zoo and
 * farm, each holding one text-column table. Describe calls look entries up by name, notifications
 * stream the keyspace names in insertion order, and read authorization reports whether each
 * requested name exists. It also owns the static registry of in-process servers and channels:
 * serve adds to it and stopAll shuts everything down and empties it, so tests must call stopAll
 * between runs.
 */
package io.stargate.proto;

import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import io.stargate.proto.Schema.AuthorizeSchemaReadsRequest;
import io.stargate.proto.Schema.AuthorizeSchemaReadsResponse;
import io.stargate.proto.Schema.CqlKeyspaceDescribe;
import io.stargate.proto.Schema.CqlTable;
import io.stargate.proto.Schema.DescribeKeyspaceQuery;
import io.stargate.proto.Schema.DescribeTableQuery;
import io.stargate.proto.Schema.GetSchemaNotificationsParams;
import io.stargate.proto.Schema.SchemaNotification;
import io.stargate.proto.example.BridgeExample;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tests' server: the example's server, which answers queries with their words, plus answers
 * from a small schema of two keyspaces; it also starts in-process servers for the tests.
 */
final class TestBridge extends BridgeExample.WordsBridge {
  /** Keyspace name to its description, in the order notifications are sent. */
  static final Map<String, CqlKeyspaceDescribe> KEYSPACES = new LinkedHashMap<>();

  static {
    // Each pair is a keyspace and its only table; the insertion order here sets the notification
    // order.
    String[][] keyspaceAndTable = {{"zoo", "animals"}, {"farm", "crops"}};
    for (String[] pair : keyspaceAndTable) {
      KEYSPACES.put(
          pair[0],
          CqlKeyspaceDescribe.newBuilder()
              .setName(pair[0])
              .addTables(
                  CqlTable.newBuilder()
                      .setName(pair[1])
                      .addColumns(Schema.Column.newBuilder().setName("name").setType("text")))
              .build());
    }
  }

  @Override
  public void describeKeyspace(
      DescribeKeyspaceQuery request, StreamObserver<CqlKeyspaceDescribe> responseObserver) {
    // An unknown name is answered through onError as NOT_FOUND, with the requested name as the
    // status description.
    CqlKeyspaceDescribe keyspace = KEYSPACES.get(request.getKeyspaceName());
    if (keyspace == null) {
      responseObserver.onError(
          Status.NOT_FOUND.withDescription(request.getKeyspaceName()).asRuntimeException());
    } else {
      reply(responseObserver, keyspace);
    }
  }

  @Override
  public void describeTable(DescribeTableQuery request, StreamObserver<CqlTable> responseObserver) {
    // An unknown keyspace makes get return null and throws NullPointerException, and an unknown
    // table throws NoSuchElementException from orElseThrow, both inside the handler rather than
    // through onError.
    reply(
        responseObserver,
        KEYSPACES.get(request.getKeyspaceName()).getTablesList().stream()
            .filter(table -> table.getName().equals(request.getTableName()))
            .findFirst()
            .orElseThrow());
  }

  @Override
  public void getSchemaNotifications(
      GetSchemaNotificationsParams request, StreamObserver<SchemaNotification> responseObserver) {
    // Sends one notification per keyspace, zoo then farm, and then completes the stream.
    KEYSPACES
        .keySet()
        .forEach(
            keyspace ->
                responseObserver.onNext(
                    SchemaNotification.newBuilder().setKeyspaceName(keyspace).build()));
    responseObserver.onCompleted();
  }

  @Override
  public void authorizeSchemaReads(
      AuthorizeSchemaReadsRequest request,
      StreamObserver<AuthorizeSchemaReadsResponse> responseObserver) {
    AuthorizeSchemaReadsResponse.Builder response = AuthorizeSchemaReadsResponse.newBuilder();
    request
        .getKeyspaceNamesList()
        .forEach(name -> response.addAuthorized(KEYSPACES.containsKey(name)));
    reply(responseObserver, response.build());
  }

  /**
   * Unary answer: one value, then completion.
   */
  private static <T> void reply(StreamObserver<T> responseObserver, T response) {
    responseObserver.onNext(response);
    responseObserver.onCompleted();
  }

  /**
   * Shared by every test class in the process; serve appends and stopAll drains.
   */
  private static final List<Server> servers = new ArrayList<>();
  private static final List<ManagedChannel> channels = new ArrayList<>();

  /** Serves the service in process and returns a channel to it; stopAll ends both. */
  static ManagedChannel serve(BindableService service) throws IOException {
    // Each call picks a fresh in-process name, so servers from one test never answer another's
    // channel.
    String name = InProcessServerBuilder.generateName();
    servers.add(
        InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start());
    // Direct executors run the handlers on the calling thread instead of a thread pool.
    ManagedChannel channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    channels.add(channel);
    return channel;
  }

  static void stopAll() {
    // Channels close before servers, and both lists are cleared so the next test starts with none.
    channels.forEach(ManagedChannel::shutdownNow);
    servers.forEach(Server::shutdownNow);
    channels.clear();
    servers.clear();
  }
}
