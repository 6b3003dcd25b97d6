/*
 * Describes the StargateBridge gRPC service in Java: six remote methods for running queries and
 * batches, describing keyspaces and tables, streaming schema notifications, and authorizing schema
 * reads. Each method has a descriptor that is built lazily and cached, carrying its full name,
 * call type and protobuf marshallers. A server subclasses StargateBridgeImplBase and registers it
 * through bindService. That routes each incoming call through MethodHandlers to the overridden
 * method, chosen by an integer id. Clients get an async, blocking or future stub from the static
 * factories, and every stub call fetches the same cached descriptor before opening a call on its
 * channel.
 */
package io.stargate.proto;

/**
 * Holds only static members and nested types and cannot be instantiated, so all state lives in the
 * volatile descriptor caches, which every thread shares.
 */
public final class StargateBridgeGrpc {

  /**
   * Private so that no instance exists; every entry point is a static factory or a static
   * descriptor getter.
   */
  private StargateBridgeGrpc() {}

  /**
   * Fully qualified service name used as the prefix of every method's full name, such as
   * stargate.StargateBridge/ExecuteQuery, and as the name of the service descriptor; it must match
   * the proto service for calls to reach the server.
   */
  public static final String SERVICE_NAME = "stargate.StargateBridge";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.stargate.proto.QueryOuterClass.Query,
      io.stargate.proto.QueryOuterClass.Response> getExecuteQueryMethod;

  /**
   * Returns the unary ExecuteQuery descriptor (Query in, Response out), building it once and
   * reusing that instance for every later call from stubs, bindService and getServiceDescriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteQuery",
      requestType = io.stargate.proto.QueryOuterClass.Query.class,
      responseType = io.stargate.proto.QueryOuterClass.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.stargate.proto.QueryOuterClass.Query,
      io.stargate.proto.QueryOuterClass.Response> getExecuteQueryMethod() {
    // Local copy, so the volatile field is read once on the fast path and the returned value
    // cannot change between the null check and the return.
    io.grpc.MethodDescriptor<io.stargate.proto.QueryOuterClass.Query, io.stargate.proto.QueryOuterClass.Response> getExecuteQueryMethod;
    // First unsynchronized check: once the field is set, callers skip the lock entirely.
    if ((getExecuteQueryMethod = StargateBridgeGrpc.getExecuteQueryMethod) == null) {
      // Locks on the class object, the same monitor every descriptor getter and
      // getServiceDescriptor use, so only one thread builds a given descriptor.
      synchronized (StargateBridgeGrpc.class) {
        // Second check inside the lock, because another thread may have finished building between
        // the first check and taking the monitor; without it two distinct descriptors could be
        // published.
        if ((getExecuteQueryMethod = StargateBridgeGrpc.getExecuteQueryMethod) == null) {
          // Assigns the static field and the local together, so the value returned is the value
          // published; the volatile write makes the fully built descriptor visible to threads that
          // read it without the lock.
          StargateBridgeGrpc.getExecuteQueryMethod = getExecuteQueryMethod =
              io.grpc.MethodDescriptor.<io.stargate.proto.QueryOuterClass.Query, io.stargate.proto.QueryOuterClass.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.QueryOuterClass.Query.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.QueryOuterClass.Response.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("ExecuteQuery"))
              .build();
        }
      }
    }
    // Never null here: either the cached value was found or it was just built under the lock.
    return getExecuteQueryMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.stargate.proto.QueryOuterClass.Batch,
      io.stargate.proto.QueryOuterClass.Response> getExecuteBatchMethod;

  /**
   * Same lazy, double-checked caching as ExecuteQuery, for the unary ExecuteBatch call that takes
   * a Batch and returns the same Response type as a single query.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteBatch",
      requestType = io.stargate.proto.QueryOuterClass.Batch.class,
      responseType = io.stargate.proto.QueryOuterClass.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.stargate.proto.QueryOuterClass.Batch,
      io.stargate.proto.QueryOuterClass.Response> getExecuteBatchMethod() {
    io.grpc.MethodDescriptor<io.stargate.proto.QueryOuterClass.Batch, io.stargate.proto.QueryOuterClass.Response> getExecuteBatchMethod;
    if ((getExecuteBatchMethod = StargateBridgeGrpc.getExecuteBatchMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getExecuteBatchMethod = StargateBridgeGrpc.getExecuteBatchMethod) == null) {
          StargateBridgeGrpc.getExecuteBatchMethod = getExecuteBatchMethod =
              io.grpc.MethodDescriptor.<io.stargate.proto.QueryOuterClass.Batch, io.stargate.proto.QueryOuterClass.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteBatch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.QueryOuterClass.Batch.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.QueryOuterClass.Response.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("ExecuteBatch"))
              .build();
        }
      }
    }
    // Returns the cached ExecuteBatch descriptor; later calls return this same instance.
    return getExecuteBatchMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.stargate.proto.Schema.DescribeKeyspaceQuery,
      io.stargate.proto.Schema.CqlKeyspaceDescribe> getDescribeKeyspaceMethod;

  /**
   * Lazily builds and caches the unary DescribeKeyspace descriptor, which maps a
   * DescribeKeyspaceQuery to a CqlKeyspaceDescribe.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DescribeKeyspace",
      requestType = io.stargate.proto.Schema.DescribeKeyspaceQuery.class,
      responseType = io.stargate.proto.Schema.CqlKeyspaceDescribe.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.stargate.proto.Schema.DescribeKeyspaceQuery,
      io.stargate.proto.Schema.CqlKeyspaceDescribe> getDescribeKeyspaceMethod() {
    io.grpc.MethodDescriptor<io.stargate.proto.Schema.DescribeKeyspaceQuery, io.stargate.proto.Schema.CqlKeyspaceDescribe> getDescribeKeyspaceMethod;
    if ((getDescribeKeyspaceMethod = StargateBridgeGrpc.getDescribeKeyspaceMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getDescribeKeyspaceMethod = StargateBridgeGrpc.getDescribeKeyspaceMethod) == null) {
          StargateBridgeGrpc.getDescribeKeyspaceMethod = getDescribeKeyspaceMethod =
              io.grpc.MethodDescriptor.<io.stargate.proto.Schema.DescribeKeyspaceQuery, io.stargate.proto.Schema.CqlKeyspaceDescribe>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DescribeKeyspace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.DescribeKeyspaceQuery.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.CqlKeyspaceDescribe.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("DescribeKeyspace"))
              .build();
        }
      }
    }
    // Returns the shared DescribeKeyspace descriptor built under the class lock.
    return getDescribeKeyspaceMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.stargate.proto.Schema.DescribeTableQuery,
      io.stargate.proto.Schema.CqlTable> getDescribeTableMethod;

  /**
   * Lazily builds and caches the unary DescribeTable descriptor, which maps a DescribeTableQuery
   * to a CqlTable.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DescribeTable",
      requestType = io.stargate.proto.Schema.DescribeTableQuery.class,
      responseType = io.stargate.proto.Schema.CqlTable.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.stargate.proto.Schema.DescribeTableQuery,
      io.stargate.proto.Schema.CqlTable> getDescribeTableMethod() {
    io.grpc.MethodDescriptor<io.stargate.proto.Schema.DescribeTableQuery, io.stargate.proto.Schema.CqlTable> getDescribeTableMethod;
    if ((getDescribeTableMethod = StargateBridgeGrpc.getDescribeTableMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getDescribeTableMethod = StargateBridgeGrpc.getDescribeTableMethod) == null) {
          StargateBridgeGrpc.getDescribeTableMethod = getDescribeTableMethod =
              io.grpc.MethodDescriptor.<io.stargate.proto.Schema.DescribeTableQuery, io.stargate.proto.Schema.CqlTable>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DescribeTable"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.DescribeTableQuery.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.CqlTable.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("DescribeTable"))
              .build();
        }
      }
    }
    // Returns the shared DescribeTable descriptor.
    return getDescribeTableMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.stargate.proto.Schema.GetSchemaNotificationsParams,
      io.stargate.proto.Schema.SchemaNotification> getGetSchemaNotificationsMethod;

  /**
   * Lazily builds the only server-streaming descriptor: one GetSchemaNotificationsParams request
   * yields a stream of SchemaNotification messages. Its SERVER_STREAMING type decides which client
   * and server call helpers may use it elsewhere in this class.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSchemaNotifications",
      requestType = io.stargate.proto.Schema.GetSchemaNotificationsParams.class,
      responseType = io.stargate.proto.Schema.SchemaNotification.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<io.stargate.proto.Schema.GetSchemaNotificationsParams,
      io.stargate.proto.Schema.SchemaNotification> getGetSchemaNotificationsMethod() {
    io.grpc.MethodDescriptor<io.stargate.proto.Schema.GetSchemaNotificationsParams, io.stargate.proto.Schema.SchemaNotification> getGetSchemaNotificationsMethod;
    if ((getGetSchemaNotificationsMethod = StargateBridgeGrpc.getGetSchemaNotificationsMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getGetSchemaNotificationsMethod = StargateBridgeGrpc.getGetSchemaNotificationsMethod) == null) {
          StargateBridgeGrpc.getGetSchemaNotificationsMethod = getGetSchemaNotificationsMethod =
              io.grpc.MethodDescriptor.<io.stargate.proto.Schema.GetSchemaNotificationsParams, io.stargate.proto.Schema.SchemaNotification>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSchemaNotifications"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.GetSchemaNotificationsParams.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.SchemaNotification.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("GetSchemaNotifications"))
              .build();
        }
      }
    }
    // Returns the cached streaming descriptor; bindService and the async and blocking stubs all
    // depend on it keeping the SERVER_STREAMING type.
    return getGetSchemaNotificationsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.stargate.proto.Schema.AuthorizeSchemaReadsRequest,
      io.stargate.proto.Schema.AuthorizeSchemaReadsResponse> getAuthorizeSchemaReadsMethod;

  /**
   * Lazily builds and caches the unary AuthorizeSchemaReads descriptor, which maps an
   * AuthorizeSchemaReadsRequest to an AuthorizeSchemaReadsResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AuthorizeSchemaReads",
      requestType = io.stargate.proto.Schema.AuthorizeSchemaReadsRequest.class,
      responseType = io.stargate.proto.Schema.AuthorizeSchemaReadsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.stargate.proto.Schema.AuthorizeSchemaReadsRequest,
      io.stargate.proto.Schema.AuthorizeSchemaReadsResponse> getAuthorizeSchemaReadsMethod() {
    io.grpc.MethodDescriptor<io.stargate.proto.Schema.AuthorizeSchemaReadsRequest, io.stargate.proto.Schema.AuthorizeSchemaReadsResponse> getAuthorizeSchemaReadsMethod;
    if ((getAuthorizeSchemaReadsMethod = StargateBridgeGrpc.getAuthorizeSchemaReadsMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getAuthorizeSchemaReadsMethod = StargateBridgeGrpc.getAuthorizeSchemaReadsMethod) == null) {
          StargateBridgeGrpc.getAuthorizeSchemaReadsMethod = getAuthorizeSchemaReadsMethod =
              io.grpc.MethodDescriptor.<io.stargate.proto.Schema.AuthorizeSchemaReadsRequest, io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AuthorizeSchemaReads"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.AuthorizeSchemaReadsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.proto.Schema.AuthorizeSchemaReadsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("AuthorizeSchemaReads"))
              .build();
        }
      }
    }
    // Returns the shared AuthorizeSchemaReads descriptor, the last of the six that
    // getServiceDescriptor registers.
    return getAuthorizeSchemaReadsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static StargateBridgeStub newStub(io.grpc.Channel channel) {
    // An anonymous factory lets the library's AbstractStub.newStub create the stub with default
    // call options, because the stub constructor is private to this class.
    io.grpc.stub.AbstractStub.StubFactory<StargateBridgeStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateBridgeStub>() {
        @java.lang.Override
        public StargateBridgeStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateBridgeStub(channel, callOptions);
        }
      };
    // Delegates to the library's static helper, which calls the factory above with the given
    // channel and default CallOptions.
    return StargateBridgeStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static StargateBridgeBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub, whose calls hold the calling thread until a
    // result or error arrives.
    io.grpc.stub.AbstractStub.StubFactory<StargateBridgeBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateBridgeBlockingStub>() {
        @java.lang.Override
        public StargateBridgeBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateBridgeBlockingStub(channel, callOptions);
        }
      };
    // Creates the blocking stub on the channel with default call options.
    return StargateBridgeBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static StargateBridgeFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub; it exposes only the five unary methods, because a single future
    // cannot carry a stream of notifications.
    io.grpc.stub.AbstractStub.StubFactory<StargateBridgeFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateBridgeFutureStub>() {
        @java.lang.Override
        public StargateBridgeFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateBridgeFutureStub(channel, callOptions);
        }
      };
    // Creates the future stub on the channel with default call options.
    return StargateBridgeFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base: subclasses override the methods they serve, and any method left alone
   * answers with an UNIMPLEMENTED status instead of failing at bind time.
   */
  public static abstract class StargateBridgeImplBase implements io.grpc.BindableService {

    public void executeQuery(io.stargate.proto.QueryOuterClass.Query request,
        io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response> responseObserver) {
      // Default body: closes the call through the response observer with UNIMPLEMENTED status; an
      // override must eventually call onNext and onCompleted, or onError, on responseObserver.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteQueryMethod(), responseObserver);
    }

    public void executeBatch(io.stargate.proto.QueryOuterClass.Batch request,
        io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteBatchMethod(), responseObserver);
    }

    public void describeKeyspace(io.stargate.proto.Schema.DescribeKeyspaceQuery request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlKeyspaceDescribe> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDescribeKeyspaceMethod(), responseObserver);
    }

    public void describeTable(io.stargate.proto.Schema.DescribeTableQuery request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlTable> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDescribeTableMethod(), responseObserver);
    }

    public void getSchemaNotifications(io.stargate.proto.Schema.GetSchemaNotificationsParams request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.SchemaNotification> responseObserver) {
      // The same unimplemented helper serves this streaming method, since it only needs the
      // descriptor and the observer to end the call with an error.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSchemaNotificationsMethod(), responseObserver);
    }

    public void authorizeSchemaReads(io.stargate.proto.Schema.AuthorizeSchemaReadsRequest request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAuthorizeSchemaReadsMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing: each descriptor is paired with a
     * MethodHandlers tagged by its METHODID, and that is how a request reaches the matching
     * override. The service descriptor passed to the builder must list the same methods that are
     * added here.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getExecuteQueryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.proto.QueryOuterClass.Query,
                io.stargate.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_QUERY)))
          .addMethod(
            getExecuteBatchMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.proto.QueryOuterClass.Batch,
                io.stargate.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_BATCH)))
          .addMethod(
            getDescribeKeyspaceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.proto.Schema.DescribeKeyspaceQuery,
                io.stargate.proto.Schema.CqlKeyspaceDescribe>(
                  this, METHODID_DESCRIBE_KEYSPACE)))
          .addMethod(
            getDescribeTableMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.proto.Schema.DescribeTableQuery,
                io.stargate.proto.Schema.CqlTable>(
                  this, METHODID_DESCRIBE_TABLE)))
          .addMethod(
            getGetSchemaNotificationsMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                io.stargate.proto.Schema.GetSchemaNotificationsParams,
                io.stargate.proto.Schema.SchemaNotification>(
                  this, METHODID_GET_SCHEMA_NOTIFICATIONS)))
          .addMethod(
            getAuthorizeSchemaReadsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.proto.Schema.AuthorizeSchemaReadsRequest,
                io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>(
                  this, METHODID_AUTHORIZE_SCHEMA_READS)))
          .build();
    }
  }

  /**
   * Client stub whose methods return at once and deliver results to a caller-supplied
   * StreamObserver; the stub keeps the channel and the call options it was built with.
   */
  public static final class StargateBridgeStub extends io.grpc.stub.AbstractAsyncStub<StargateBridgeStub> {
    private StargateBridgeStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with-methods, such as a deadline or executor override, to create a
     * copy that keeps the same channel and carries the new options.
     */
    @java.lang.Override
    protected StargateBridgeStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StargateBridgeStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall on each invocation, using the current call options, and sends the
     * single request; the response or error arrives on responseObserver, possibly on another
     * thread.
     */
    public void executeQuery(io.stargate.proto.QueryOuterClass.Query request,
        io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteQueryMethod(), getCallOptions()), request, responseObserver);
    }

    public void executeBatch(io.stargate.proto.QueryOuterClass.Batch request,
        io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteBatchMethod(), getCallOptions()), request, responseObserver);
    }

    public void describeKeyspace(io.stargate.proto.Schema.DescribeKeyspaceQuery request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlKeyspaceDescribe> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDescribeKeyspaceMethod(), getCallOptions()), request, responseObserver);
    }

    public void describeTable(io.stargate.proto.Schema.DescribeTableQuery request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlTable> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDescribeTableMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSchemaNotifications(io.stargate.proto.Schema.GetSchemaNotificationsParams request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.SchemaNotification> responseObserver) {
      // Streaming variant: responseObserver may receive many onNext calls, one per
      // SchemaNotification, before onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetSchemaNotificationsMethod(), getCallOptions()), request, responseObserver);
    }

    public void authorizeSchemaReads(io.stargate.proto.Schema.AuthorizeSchemaReadsRequest request,
        io.grpc.stub.StreamObserver<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthorizeSchemaReadsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client stub whose calls block the calling thread; a failed call surfaces as an exception
   * thrown from the method rather than through an observer.
   */
  public static final class StargateBridgeBlockingStub extends io.grpc.stub.AbstractBlockingStub<StargateBridgeBlockingStub> {
    private StargateBridgeBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Recreates the blocking stub with new call options, used by the inherited with-methods.
     */
    @java.lang.Override
    protected StargateBridgeBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StargateBridgeBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the one Response; a non-OK status from the server is thrown as a
     * StatusRuntimeException.
     */
    public io.stargate.proto.QueryOuterClass.Response executeQuery(io.stargate.proto.QueryOuterClass.Query request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteQueryMethod(), getCallOptions(), request);
    }

    public io.stargate.proto.QueryOuterClass.Response executeBatch(io.stargate.proto.QueryOuterClass.Batch request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteBatchMethod(), getCallOptions(), request);
    }

    public io.stargate.proto.Schema.CqlKeyspaceDescribe describeKeyspace(io.stargate.proto.Schema.DescribeKeyspaceQuery request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDescribeKeyspaceMethod(), getCallOptions(), request);
    }

    public io.stargate.proto.Schema.CqlTable describeTable(io.stargate.proto.Schema.DescribeTableQuery request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDescribeTableMethod(), getCallOptions(), request);
    }

    /**
     * Returns an iterator that yields notifications as they arrive; hasNext and next block until a
     * message, the end of the stream or an error arrives, and an error status is thrown from the
     * iterator.
     */
    public java.util.Iterator<io.stargate.proto.Schema.SchemaNotification> getSchemaNotifications(
        io.stargate.proto.Schema.GetSchemaNotificationsParams request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetSchemaNotificationsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the authorization response arrives, or throws on a failed status.
     */
    public io.stargate.proto.Schema.AuthorizeSchemaReadsResponse authorizeSchemaReads(io.stargate.proto.Schema.AuthorizeSchemaReadsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAuthorizeSchemaReadsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub returning Guava ListenableFutures; only unary methods appear, so schema
   * notifications must be read through the async or blocking stub.
   */
  public static final class StargateBridgeFutureStub extends io.grpc.stub.AbstractFutureStub<StargateBridgeFutureStub> {
    private StargateBridgeFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Recreates the future stub with changed options for the inherited with-methods.
     */
    @java.lang.Override
    protected StargateBridgeFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StargateBridgeFutureStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once; the future completes with the Response or fails with
     * the call's status, and cancelling it cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<io.stargate.proto.QueryOuterClass.Response> executeQuery(
        io.stargate.proto.QueryOuterClass.Query request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteQueryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.stargate.proto.QueryOuterClass.Response> executeBatch(
        io.stargate.proto.QueryOuterClass.Batch request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteBatchMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.stargate.proto.Schema.CqlKeyspaceDescribe> describeKeyspace(
        io.stargate.proto.Schema.DescribeKeyspaceQuery request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDescribeKeyspaceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.stargate.proto.Schema.CqlTable> describeTable(
        io.stargate.proto.Schema.DescribeTableQuery request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDescribeTableMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(
        io.stargate.proto.Schema.AuthorizeSchemaReadsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAuthorizeSchemaReadsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that tie each bound method to a case in MethodHandlers.invoke; each must be unique, and a
   * value used in bindService without a matching case ends in the AssertionError branch.
   */
  private static final int METHODID_EXECUTE_QUERY = 0;
  private static final int METHODID_EXECUTE_BATCH = 1;
  private static final int METHODID_DESCRIBE_KEYSPACE = 2;
  private static final int METHODID_DESCRIBE_TABLE = 3;
  private static final int METHODID_GET_SCHEMA_NOTIFICATIONS = 4;
  private static final int METHODID_AUTHORIZE_SCHEMA_READS = 5;

  /**
   * One adapter for every call shape: bindService creates one per method, holding the service and
   * an id, and the library calls the invoke overload for the method's type, which then casts the
   * generic request and observer to the concrete types.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overridden methods receive the dispatched calls.
     */
    private final StargateBridgeImplBase serviceImpl;
    /**
     * One of the METHODID constants and fixed for this handler's lifetime; it selects the branch
     * in invoke.
     */
    private final int methodId;

    MethodHandlers(StargateBridgeImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary and server-streaming entry point: switches on methodId and casts to the types of that
     * method. The casts hold only because bindService pairs each id with the descriptor of the
     * same request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_EXECUTE_QUERY:
          serviceImpl.executeQuery((io.stargate.proto.QueryOuterClass.Query) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response>) responseObserver);
          break;
        case METHODID_EXECUTE_BATCH:
          serviceImpl.executeBatch((io.stargate.proto.QueryOuterClass.Batch) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response>) responseObserver);
          break;
        case METHODID_DESCRIBE_KEYSPACE:
          serviceImpl.describeKeyspace((io.stargate.proto.Schema.DescribeKeyspaceQuery) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlKeyspaceDescribe>) responseObserver);
          break;
        case METHODID_DESCRIBE_TABLE:
          serviceImpl.describeTable((io.stargate.proto.Schema.DescribeTableQuery) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlTable>) responseObserver);
          break;
        case METHODID_GET_SCHEMA_NOTIFICATIONS:
          serviceImpl.getSchemaNotifications((io.stargate.proto.Schema.GetSchemaNotificationsParams) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.SchemaNotification>) responseObserver);
          break;
        case METHODID_AUTHORIZE_SCHEMA_READS:
          serviceImpl.authorizeSchemaReads((io.stargate.proto.Schema.AuthorizeSchemaReadsRequest) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>) responseObserver);
          break;
        // Reached only for an id with no case, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Client-streaming and bidirectional entry point; the service defines no such methods, so
     * every id falls to the default and this is never reached through bindService.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for the schema suppliers, letting gRPC reflection and tooling look up the protobuf
   * descriptors of the Bridge proto file lazily when asked, not when a descriptor is built.
   */
  private static abstract class StargateBridgeBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    StargateBridgeBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file descriptor held by the Bridge proto class, which describes the
      // StargateBridge service.
      return io.stargate.proto.Bridge.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its short name inside the file; protobuf returns null if no
      // service of that name exists, so this name must match the proto.
      return getFileDescriptor().findServiceByName("StargateBridge");
    }
  }

  /**
   * Supplier attached to the whole service descriptor; it adds nothing to the base and exposes
   * only file and service lookups.
   */
  private static final class StargateBridgeFileDescriptorSupplier
      extends StargateBridgeBaseDescriptorSupplier {
    StargateBridgeFileDescriptorSupplier() {}
  }

  /**
   * Per-method supplier attached to each method descriptor through setSchemaDescriptor, keyed by
   * the method's short name.
   */
  private static final class StargateBridgeMethodDescriptorSupplier
      extends StargateBridgeBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Short method name such as ExecuteQuery, without the service prefix.
     */
    private final String methodName;

    StargateBridgeMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the method inside the service descriptor by name; a name absent from the proto
      // yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published once under the class lock like the method descriptor
   * fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds, once, the descriptor that lists all six methods under SERVICE_NAME, using the same
   * double-checked locking on the class monitor as the method getters; bindService depends on it
   * to register the service.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (StargateBridgeGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the method getters inside this synchronized block is allowed, because Java
          // monitors are reentrant and those getters lock the same class object.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new StargateBridgeFileDescriptorSupplier())
              .addMethod(getExecuteQueryMethod())
              .addMethod(getExecuteBatchMethod())
              .addMethod(getDescribeKeyspaceMethod())
              .addMethod(getDescribeTableMethod())
              .addMethod(getGetSchemaNotificationsMethod())
              .addMethod(getAuthorizeSchemaReadsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
