/*
 * Adapts the six bridge RPCs to Reactor Mono and Flux types on both ends of a gRPC channel. On the
 * client side, ReactorStargateBridgeStub wraps the async StargateBridgeStub and hands each request
 * to the ClientCalls helpers with the stub's call options. On the server side, a subclass of
 * StargateBridgeImplBase overrides the Reactor-typed methods. Its bindService pairs each method
 * descriptor with a MethodHandlers tagged by a METHODID constant. When a call arrives, the handler
 * switches on that id, casts the request and observer, and routes them through ServerCalls to the
 * matching override.
 */
package io.stargate.proto;

public final class ReactorStargateBridgeGrpc {

  private ReactorStargateBridgeGrpc() {}

  /**
   * Builds a new stub with the channel's default call options. Options such as deadlines are added
   * later through AbstractStub's with-methods, which go through build.
   */
  public static ReactorStargateBridgeStub newReactorStub(io.grpc.Channel channel) {
    return new ReactorStargateBridgeStub(channel);
  }

  /**
   * Client stub whose methods take a Mono or a plain message and return a Mono for unary RPCs or a
   * Flux for the notification stream.
   */
  public static final class ReactorStargateBridgeStub
      extends io.grpc.stub.AbstractStub<ReactorStargateBridgeStub> {
    /**
     * Async stub that actually performs each call. Every Reactor method passes one of its methods,
     * as a method reference, into ClientCalls.
     */
    private io.stargate.proto.StargateBridgeGrpc.StargateBridgeStub delegateStub;

    /**
     * Used by newReactorStub. The delegate is created from the channel alone, so it carries
     * default options.
     */
    private ReactorStargateBridgeStub(io.grpc.Channel channel) {
      super(channel);
      delegateStub = io.stargate.proto.StargateBridgeGrpc.newStub(channel);
    }

    private ReactorStargateBridgeStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
      // Rebuilds the delegate with the same call options, so settings applied to this stub also
      // reach the calls the delegate makes. getCallOptions is also passed to every ClientCalls
      // call.
      delegateStub =
          io.stargate.proto.StargateBridgeGrpc.newStub(channel).build(channel, callOptions);
    }

    /**
     * AbstractStub calls this when it derives a stub with changed options. Returning this type
     * keeps the Reactor methods available on derived stubs.
     */
    @Override
    protected ReactorStargateBridgeStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ReactorStargateBridgeStub(channel, callOptions);
    }

    /**
     * Unary call: oneToOne connects the request Mono to the delegate's async executeQuery and
     * exposes the single Response as a Mono. The stub's current call options go with the call.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Response> executeQuery(
        reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Query> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactorRequest, delegateStub::executeQuery, getCallOptions());
    }

    /**
     * Same unary path as executeQuery, using the delegate's executeBatch.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Response> executeBatch(
        reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Batch> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactorRequest, delegateStub::executeBatch, getCallOptions());
    }

    /**
     * Unary: yields one CqlKeyspaceDescribe for the keyspace query.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.Schema.CqlKeyspaceDescribe>
        describeKeyspace(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.DescribeKeyspaceQuery>
                reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactorRequest, delegateStub::describeKeyspace, getCallOptions());
    }

    /**
     * Unary: yields one CqlTable for the table query.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.Schema.CqlTable>
        describeTable(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.DescribeTableQuery>
                reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactorRequest, delegateStub::describeTable, getCallOptions());
    }

    /**
     * The only server-streaming call. oneToMany sends the one params message and surfaces each
     * SchemaNotification the server sends as an element of the returned Flux.
     */
    public reactor.core.publisher.Flux<io.stargate.proto.Schema.SchemaNotification>
        getSchemaNotifications(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.GetSchemaNotificationsParams>
                reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToMany(
          reactorRequest, delegateStub::getSchemaNotifications, getCallOptions());
    }

    /**
     * Unary: yields one AuthorizeSchemaReadsResponse.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>
        authorizeSchemaReads(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.AuthorizeSchemaReadsRequest>
                reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactorRequest, delegateStub::authorizeSchemaReads, getCallOptions());
    }

    /**
     * Overload for a plain message: it wraps the message with Mono.just, then follows the same
     * path as the Mono form. Mono.just rejects null, so a null request throws here, when the
     * method is called, and not at subscription.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Response> executeQuery(
        io.stargate.proto.QueryOuterClass.Query reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactor.core.publisher.Mono.just(reactorRequest),
          delegateStub::executeQuery,
          getCallOptions());
    }

    /**
     * Plain-message form of executeBatch, wrapped with Mono.just.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Response> executeBatch(
        io.stargate.proto.QueryOuterClass.Batch reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactor.core.publisher.Mono.just(reactorRequest),
          delegateStub::executeBatch,
          getCallOptions());
    }

    /**
     * Plain-message form of describeKeyspace, wrapped with Mono.just.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.Schema.CqlKeyspaceDescribe>
        describeKeyspace(io.stargate.proto.Schema.DescribeKeyspaceQuery reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactor.core.publisher.Mono.just(reactorRequest),
          delegateStub::describeKeyspace,
          getCallOptions());
    }

    /**
     * Plain-message form of describeTable, wrapped with Mono.just.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.Schema.CqlTable>
        describeTable(io.stargate.proto.Schema.DescribeTableQuery reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactor.core.publisher.Mono.just(reactorRequest),
          delegateStub::describeTable,
          getCallOptions());
    }

    /**
     * Plain-message form of the notification stream. It still returns a Flux through oneToMany.
     */
    public reactor.core.publisher.Flux<io.stargate.proto.Schema.SchemaNotification>
        getSchemaNotifications(io.stargate.proto.Schema.GetSchemaNotificationsParams reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToMany(
          reactor.core.publisher.Mono.just(reactorRequest),
          delegateStub::getSchemaNotifications,
          getCallOptions());
    }

    /**
     * Plain-message form of authorizeSchemaReads, wrapped with Mono.just.
     */
    public reactor.core.publisher.Mono<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>
        authorizeSchemaReads(io.stargate.proto.Schema.AuthorizeSchemaReadsRequest reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(
          reactor.core.publisher.Mono.just(reactorRequest),
          delegateStub::authorizeSchemaReads,
          getCallOptions());
    }
  }

  /**
   * Server base class that a subclass extends, overriding the RPCs it serves. Each method it does
   * not override throws a StatusRuntimeException with UNIMPLEMENTED when it is invoked.
   */
  public abstract static class StargateBridgeImplBase implements io.grpc.BindableService {

    public reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Response> executeQuery(
        reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Query> request) {
      // Thrown directly when the method is called, not returned as an error Mono.
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Response> executeBatch(
        reactor.core.publisher.Mono<io.stargate.proto.QueryOuterClass.Batch> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.proto.Schema.CqlKeyspaceDescribe>
        describeKeyspace(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.DescribeKeyspaceQuery> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.proto.Schema.CqlTable>
        describeTable(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.DescribeTableQuery> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Flux<io.stargate.proto.Schema.SchemaNotification>
        getSchemaNotifications(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.GetSchemaNotificationsParams>
                request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>
        authorizeSchemaReads(
            reactor.core.publisher.Mono<io.stargate.proto.Schema.AuthorizeSchemaReadsRequest>
                request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    /**
     * Final, so every subclass registers the same six methods. Each descriptor is paired with a
     * MethodHandlers that holds this instance and a method id. Five are wrapped as unary calls and
     * the notification method as a server-streaming call. The id must match its descriptor,
     * because MethodHandlers dispatches on the id alone.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(
              io.stargate.proto.StargateBridgeGrpc.getServiceDescriptor())
          .addMethod(
              io.stargate.proto.StargateBridgeGrpc.getExecuteQueryMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                      io.stargate.proto.QueryOuterClass.Query,
                      io.stargate.proto.QueryOuterClass.Response>(
                      this, METHODID_EXECUTE_QUERY)))
          .addMethod(
              io.stargate.proto.StargateBridgeGrpc.getExecuteBatchMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                      io.stargate.proto.QueryOuterClass.Batch,
                      io.stargate.proto.QueryOuterClass.Response>(
                      this, METHODID_EXECUTE_BATCH)))
          .addMethod(
              io.stargate.proto.StargateBridgeGrpc.getDescribeKeyspaceMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                      io.stargate.proto.Schema.DescribeKeyspaceQuery,
                      io.stargate.proto.Schema.CqlKeyspaceDescribe>(
                      this, METHODID_DESCRIBE_KEYSPACE)))
          .addMethod(
              io.stargate.proto.StargateBridgeGrpc.getDescribeTableMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                      io.stargate.proto.Schema.DescribeTableQuery,
                      io.stargate.proto.Schema.CqlTable>(
                      this, METHODID_DESCRIBE_TABLE)))
          .addMethod(
              io.stargate.proto.StargateBridgeGrpc.getGetSchemaNotificationsMethod(),
              io.grpc.stub.ServerCalls.asyncServerStreamingCall(
                  new MethodHandlers<
                      io.stargate.proto.Schema.GetSchemaNotificationsParams,
                      io.stargate.proto.Schema.SchemaNotification>(
                      this, METHODID_GET_SCHEMA_NOTIFICATIONS)))
          .addMethod(
              io.stargate.proto.StargateBridgeGrpc.getAuthorizeSchemaReadsMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                      io.stargate.proto.Schema.AuthorizeSchemaReadsRequest,
                      io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>(
                      this, METHODID_AUTHORIZE_SCHEMA_READS)))
          .build();
    }

    /**
     * The base version returns null for any method id.
     */
    protected io.grpc.CallOptions getCallOptions(int methodId) {
      return null;
    }
  }

  /**
   * Ids that link each registered method to its case in MethodHandlers.invoke. They are distinct
   * and run from 0 to 5. Any other value reaches the default case and throws AssertionError.
   */
  public static final int METHODID_EXECUTE_QUERY = 0;
  public static final int METHODID_EXECUTE_BATCH = 1;
  public static final int METHODID_DESCRIBE_KEYSPACE = 2;
  public static final int METHODID_DESCRIBE_TABLE = 3;
  public static final int METHODID_GET_SCHEMA_NOTIFICATIONS = 4;
  public static final int METHODID_AUTHORIZE_SCHEMA_READS = 5;

  /**
   * One instance is created per registered method. It implements all four gRPC handler interfaces,
   * so the same class can be passed to both asyncUnaryCall and asyncServerStreamingCall, and
   * methodId picks the target override.
   */
  private static final class MethodHandlers<Req, Resp>
      implements io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final StargateBridgeImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(StargateBridgeImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles single-request calls, both unary and server-streaming. It casts the raw request and
     * observer to the method's concrete types, then lets ServerCalls pass the request to the
     * override and forward its reply or replies to the observer. The unchecked casts hold only
     * because bindService paired each id with the matching descriptor. For example, id 3 casts the
     * request to DescribeTableQuery and calls describeTable.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_EXECUTE_QUERY:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne(
              (io.stargate.proto.QueryOuterClass.Query) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response>)
                  responseObserver,
              serviceImpl::executeQuery);
          break;
        case METHODID_EXECUTE_BATCH:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne(
              (io.stargate.proto.QueryOuterClass.Batch) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.QueryOuterClass.Response>)
                  responseObserver,
              serviceImpl::executeBatch);
          break;
        case METHODID_DESCRIBE_KEYSPACE:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne(
              (io.stargate.proto.Schema.DescribeKeyspaceQuery) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlKeyspaceDescribe>)
                  responseObserver,
              serviceImpl::describeKeyspace);
          break;
        case METHODID_DESCRIBE_TABLE:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne(
              (io.stargate.proto.Schema.DescribeTableQuery) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.CqlTable>)
                  responseObserver,
              serviceImpl::describeTable);
          break;
        // The only case that uses oneToMany: each element of the override's Flux goes to the
        // observer as a separate message.
        case METHODID_GET_SCHEMA_NOTIFICATIONS:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToMany(
              (io.stargate.proto.Schema.GetSchemaNotificationsParams) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.SchemaNotification>)
                  responseObserver,
              serviceImpl::getSchemaNotifications);
          break;
        case METHODID_AUTHORIZE_SCHEMA_READS:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne(
              (io.stargate.proto.Schema.AuthorizeSchemaReadsRequest) request,
              (io.grpc.stub.StreamObserver<io.stargate.proto.Schema.AuthorizeSchemaReadsResponse>)
                  responseObserver,
              serviceImpl::authorizeSchemaReads);
          break;
        // An id with no case here means bindService and this switch disagree, so the call fails
        // with AssertionError.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Stream-request form required by the client-streaming and bidi-streaming interfaces.
     * bindService registers no method of that kind, so every id falls to the default case and
     * throws AssertionError.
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
}
