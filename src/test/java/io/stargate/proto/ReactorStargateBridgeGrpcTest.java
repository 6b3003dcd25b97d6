/*
 * Exercises the Reactor bridge stub against in-process servers: one built on the plain TestBridge,
 * and others built by subclassing the Reactor server base directly. stubFor starts a fresh server
 * per call, and the @AfterEach hook tears every one down, so tests share no server state. Results
 * are drained with block(WAIT), and failures are checked through their gRPC status code. The
 * checks cover both request forms of executeQuery, streaming notifications as a Flux, default
 * UNIMPLEMENTED answers, an already-expired deadline, and null requests.
 */
package io.stargate.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.stargate.proto.QueryOuterClass.Query;
import io.stargate.proto.QueryOuterClass.Response;
import io.stargate.proto.ReactorStargateBridgeGrpc.ReactorStargateBridgeStub;
import io.stargate.proto.Schema.GetSchemaNotificationsParams;
import io.stargate.proto.Schema.SchemaNotification;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

class ReactorStargateBridgeGrpcTest {
  /**
   * Upper bound for every block call, so a hung call fails the test instead of stalling it; block
   * throws IllegalStateException when the time runs out.
   */
  private static final Duration WAIT = Duration.ofSeconds(5);
  private static final Query QUERY =
      Query.newBuilder().setCql("SELECT name FROM zoo.animals").build();
  private static final Response WORDS =
      Response.newBuilder().addRows(TestBridge.words(QUERY)).build();
  private static final GetSchemaNotificationsParams PARAMS =
      GetSchemaNotificationsParams.getDefaultInstance();

  @AfterEach
  void stop() {
    TestBridge.stopAll();
  }

  /**
   * Each call registers a new server and channel with TestBridge, which stopAll later releases.
   */
  private static ReactorStargateBridgeStub stubFor(io.grpc.BindableService service)
      throws Exception {
    return ReactorStargateBridgeGrpc.newReactorStub(TestBridge.serve(service));
  }

  private static List<String> keyspaces(Flux<SchemaNotification> notifications) {
    // Keeps only the keyspace name of each notification, in arrival order; a completed stream with
    // no items yields an empty list.
    return notifications.map(SchemaNotification::getKeyspaceName).collectList().block(WAIT);
  }

  private static void assertStatus(Status.Code code, Supplier<?> call) {
    // The supplier is run as the Executable; the call's error must surface from block as a
    // StatusRuntimeException for the code comparison to run.
    StatusRuntimeException e = assertThrows(StatusRuntimeException.class, call::get);
    assertEquals(code, e.getStatus().getCode());
  }

  @Test
  void executeQueryFromMonoAndPlainRequest() throws Exception {
    ReactorStargateBridgeStub stub = stubFor(new TestBridge());
    // The Mono-wrapped and the plain request go through separate overloads, and both must give the
    // same single row of words.
    assertEquals(WORDS, stub.executeQuery(Mono.just(QUERY)).block(WAIT));
    assertEquals(WORDS, stub.executeQuery(QUERY).block(WAIT));
  }

  @Test
  void schemaNotificationsArriveAsFlux() throws Exception {
    // KEYSPACES is insertion-ordered, so the expected list is zoo then farm, the order TestBridge
    // sends them.
    assertEquals(
        List.copyOf(TestBridge.KEYSPACES.keySet()),
        keyspaces(stubFor(new TestBridge()).getSchemaNotifications(PARAMS)));
  }

  @Test
  void reactorServerBaseServesMonoAndFlux() throws Exception {
    ReactorStargateBridgeStub stub =
        stubFor(
            new ReactorStargateBridgeGrpc.StargateBridgeImplBase() {
              @Override
              public Mono<Response> executeQuery(Mono<Query> request) {
                return request.map(
                    query -> Response.newBuilder().addRows(TestBridge.words(query)).build());
              }

              @Override
              public Flux<SchemaNotification> getSchemaNotifications(
                  Mono<GetSchemaNotificationsParams> request) {
                // The notifications only start once the request Mono emits its params, and the
                // stream completes after three items.
                return request.flatMapMany(
                    params ->
                        Flux.just("one", "two", "three")
                            .map(
                                name ->
                                    SchemaNotification.newBuilder().setKeyspaceName(name).build()));
              }
            });
    assertEquals(WORDS, stub.executeQuery(QUERY).block(WAIT));
    assertEquals(List.of("one", "two", "three"), keyspaces(stub.getSchemaNotifications(PARAMS)));
  }

  @Test
  void reactorMethodsLeftAloneAnswerUnimplemented() throws Exception {
    ReactorStargateBridgeStub stub =
        stubFor(new ReactorStargateBridgeGrpc.StargateBridgeImplBase() {});
    assertStatus(Status.Code.UNIMPLEMENTED, () -> stub.executeQuery(QUERY).block(WAIT));
    // For the streaming call the error only appears once keyspaces subscribes and blocks on the
    // Flux.
    assertStatus(Status.Code.UNIMPLEMENTED, () -> keyspaces(stub.getSchemaNotifications(PARAMS)));
  }

  @Test
  void callOptionsReachTheCallAndNullRequestsFailFirst() throws Exception {
    // A negative delay gives a deadline that has already passed, so every call through this stub
    // must end with DEADLINE_EXCEEDED.
    ReactorStargateBridgeStub expired =
        stubFor(new TestBridge()).withDeadlineAfter(-1, TimeUnit.SECONDS);
    assertStatus(Status.Code.DEADLINE_EXCEEDED, () -> expired.executeQuery(QUERY).block(WAIT));
    assertStatus(
        Status.Code.DEADLINE_EXCEEDED, () -> keyspaces(expired.getSchemaNotifications(PARAMS)));

    // There is no block or subscribe here, so the NullPointerException has to be thrown by the
    // stub method itself.
    assertThrows(NullPointerException.class, () -> expired.executeQuery((Query) null));
    assertThrows(
        NullPointerException.class,
        () -> expired.getSchemaNotifications((GetSchemaNotificationsParams) null));
  }
}
