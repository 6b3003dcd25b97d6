/*
 * Checks the generated blocking, async and future stubs of the bridge service against a TestBridge
 * served in process, along with the service's descriptors. Each test gets a new channel from start
 * and releases it through stopAll. Async calls are observed through Collector, which gathers
 * streamed values and completes a future when the call ends. Further checks cover batch and schema
 * answers, NOT_FOUND and UNIMPLEMENTED statuses, and, for each of the six methods, that the gRPC
 * method descriptors match the proto file's method and message types.
 */
package io.stargate.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import io.stargate.proto.QueryOuterClass.Batch;
import io.stargate.proto.QueryOuterClass.Query;
import io.stargate.proto.QueryOuterClass.Response;
import io.stargate.proto.Schema.AuthorizeSchemaReadsRequest;
import io.stargate.proto.Schema.DescribeKeyspaceQuery;
import io.stargate.proto.Schema.DescribeTableQuery;
import io.stargate.proto.Schema.GetSchemaNotificationsParams;
import io.stargate.proto.Schema.SchemaNotification;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StargateBridgeGrpcTest {
  private static final Query QUERY =
      Query.newBuilder().setCql("SELECT name FROM zoo.animals").build();
  private static final Response WORDS =
      Response.newBuilder().addRows(TestBridge.words(QUERY)).build();

  private ManagedChannel channel;
  private StargateBridgeGrpc.StargateBridgeBlockingStub blocking;
  private StargateBridgeGrpc.StargateBridgeStub async;

  @BeforeEach
  void start() throws Exception {
    // A new server for each test; the blocking and async stubs share this one channel.
    channel = TestBridge.serve(new TestBridge());
    blocking = StargateBridgeGrpc.newBlockingStub(channel);
    async = StargateBridgeGrpc.newStub(channel);
  }

  @AfterEach
  void stop() {
    TestBridge.stopAll();
  }

  /** Collects what the async stub delivers; completes when the call does. */
  private static final class Collector<T> implements StreamObserver<T> {
    final List<T> values = new ArrayList<>();
    /**
     * Completes with the values list itself, so await returns everything passed to onNext before
     * onCompleted.
     */
    final CompletableFuture<List<T>> done = new CompletableFuture<>();

    @Override
    public void onNext(T value) {
      values.add(value);
    }

    @Override
    public void onError(Throwable t) {
      done.completeExceptionally(t);
    }

    @Override
    public void onCompleted() {
      done.complete(values);
    }

    List<T> await() throws Exception {
      // Throws TimeoutException after five seconds without an end, and ExecutionException wrapping
      // the cause if onError ran.
      return done.get(5, TimeUnit.SECONDS);
    }
  }

  @Test
  void executeQueryThroughEachStub() throws Exception {
    // The CQL is split on whitespace, so the one row holds four values and zoo.animals stays a
    // single word.
    assertEquals(
        List.of("SELECT", "name", "FROM", "zoo.animals"),
        blocking.executeQuery(QUERY).getRows(0).getValuesList());

    Collector<Response> observer = new Collector<>();
    // The call returns before the answer arrives, so the result is only read through await.
    async.executeQuery(QUERY, observer);
    assertEquals(List.of(WORDS), observer.await());

    assertEquals(
        WORDS,
        StargateBridgeGrpc.newFutureStub(channel).executeQuery(QUERY).get(5, TimeUnit.SECONDS));
  }

  @Test
  void executeBatchAnswersEachQuery() {
    Query second = Query.newBuilder().setCql("SELECT 1").build();
    // One row per query in batch order: the four words of QUERY, then "SELECT" and "1" for the
    // second.
    Response response =
        blocking.executeBatch(Batch.newBuilder().addQueries(QUERY).addQueries(second).build());
    assertEquals(
        List.of(TestBridge.words(QUERY), TestBridge.words(second)), response.getRowsList());
  }

  @Test
  void describeKeyspaceAndItsErrorStatus() {
    assertEquals(
        TestBridge.KEYSPACES.get("zoo"),
        blocking.describeKeyspace(
            DescribeKeyspaceQuery.newBuilder().setKeyspaceName("zoo").build()));

    // The keyspace is not in TestBridge's map, so the server answers NOT_FOUND with the requested
    // name as the description.
    StatusRuntimeException e =
        assertThrows(
            StatusRuntimeException.class,
            () ->
                blocking.describeKeyspace(
                    DescribeKeyspaceQuery.newBuilder().setKeyspaceName("nowhere").build()));
    assertEquals(Status.Code.NOT_FOUND, e.getStatus().getCode());
    assertEquals("nowhere", e.getStatus().getDescription());
  }

  @Test
  void describeTable() {
    DescribeTableQuery query =
        DescribeTableQuery.newBuilder().setKeyspaceName("farm").setTableName("crops").build();
    // farm was built with one table, crops, which is what the request names.
    assertEquals(TestBridge.KEYSPACES.get("farm").getTables(0), blocking.describeTable(query));
  }

  @Test
  void schemaNotificationsArriveInOrderAndComplete() throws Exception {
    GetSchemaNotificationsParams params = GetSchemaNotificationsParams.getDefaultInstance();
    List<String> expected = List.copyOf(TestBridge.KEYSPACES.keySet());

    List<String> viaIterator = new ArrayList<>();
    // The blocking stub returns an iterator for the streaming call; draining it reads every
    // notification until the stream completes.
    blocking
        .getSchemaNotifications(params)
        .forEachRemaining(n -> viaIterator.add(n.getKeyspaceName()));
    assertEquals(expected, viaIterator);

    Collector<SchemaNotification> observer = new Collector<>();
    async.getSchemaNotifications(params, observer);
    assertEquals(
        expected,
        observer.await().stream()
            .map(SchemaNotification::getKeyspaceName)
            .collect(Collectors.toList()));
  }

  @Test
  void authorizeSchemaReadsAnswersEachKeyspaceInOrder() {
    AuthorizeSchemaReadsRequest request =
        AuthorizeSchemaReadsRequest.newBuilder()
            .addKeyspaceNames("nowhere")
            .addKeyspaceNames("zoo")
            .addKeyspaceNames("farm")
            .build();
    // Answers line up with the requested names: nowhere is unknown, while zoo and farm exist.
    assertEquals(
        List.of(false, true, true), blocking.authorizeSchemaReads(request).getAuthorizedList());
  }

  @Test
  void methodsLeftAloneAnswerUnimplemented() throws Exception {
    // A second server beside the one from start; stopAll releases both.
    StargateBridgeGrpc.StargateBridgeBlockingStub stub =
        StargateBridgeGrpc.newBlockingStub(
            TestBridge.serve(new StargateBridgeGrpc.StargateBridgeImplBase() {}));

    StatusRuntimeException unary =
        assertThrows(StatusRuntimeException.class, () -> stub.executeQuery(QUERY));
    assertEquals(Status.Code.UNIMPLEMENTED, unary.getStatus().getCode());
    // The blocking streaming call reports its error when the iterator is first advanced, hence the
    // hasNext.
    StatusRuntimeException streaming =
        assertThrows(
            StatusRuntimeException.class,
            () ->
                stub.getSchemaNotifications(GetSchemaNotificationsParams.getDefaultInstance())
                    .hasNext());
    assertEquals(Status.Code.UNIMPLEMENTED, streaming.getStatus().getCode());
  }

  @Test
  void descriptorsResolveToTheProtoFile() {
    ServiceDescriptor service = StargateBridgeGrpc.getServiceDescriptor();
    Descriptors.FileDescriptor file =
        ((ProtoFileDescriptorSupplier) service.getSchemaDescriptor()).getFileDescriptor();
    assertSame(Bridge.getDescriptor(), file);
    assertEquals("bridge.proto", file.getName());
    assertEquals(
        List.of("query.proto", "schema.proto"),
        file.getDependencies().stream()
            .map(Descriptors.FileDescriptor::getName)
            .collect(Collectors.toList()));

    // For each method, the full name is the proto service's full name, a slash, then the method
    // name, and both message types and the streaming flag match the proto definition.
    assertEquals(6, service.getMethods().size());
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertEquals(
          method.getFullMethodName(), proto.getService().getFullName() + "/" + proto.getName());
      assertSame(proto.getInputType(), typeOf(method.getRequestMarshaller()));
      assertSame(proto.getOutputType(), typeOf(method.getResponseMarshaller()));
      assertEquals(
          method.getType() == MethodDescriptor.MethodType.SERVER_STREAMING,
          proto.isServerStreaming());
    }
    assertEquals(
        MethodDescriptor.MethodType.SERVER_STREAMING,
        StargateBridgeGrpc.getGetSchemaNotificationsMethod().getType());
  }

  private static Descriptors.Descriptor typeOf(MethodDescriptor.Marshaller<?> marshaller) {
    // Protobuf marshallers expose a prototype message, whose descriptor is compared by identity
    // with the proto method's input or output type.
    return ((Message) ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype())
        .getDescriptorForType();
  }
}
