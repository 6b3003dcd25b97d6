/*
 * Serves the words bridge over Netty on loopback and sends it the command-line statements. The
 * words bridge answers each query with one row holding its whitespace-separated words, and a batch
 * with one such row per query in order. main runs each statement as its own blocking call and
 * prints its row, then sends all of them as one Reactor batch and prints the row count. Both the
 * channel and the server are shut down in finally, even when a call fails.
 */
package io.stargate.proto.example;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import io.stargate.proto.QueryOuterClass.Batch;
import io.stargate.proto.QueryOuterClass.Query;
import io.stargate.proto.QueryOuterClass.Response;
import io.stargate.proto.QueryOuterClass.Row;
import io.stargate.proto.ReactorStargateBridgeGrpc;
import io.stargate.proto.StargateBridgeGrpc;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts a bridge server on a free loopback port, sends each argument to it as a query through the
 * blocking stub, then all of them as one batch through the Reactor stub.
 */
public final class BridgeExample {

  /** The caller's server: answers each statement with one row of its words. */
  public static class WordsBridge extends StargateBridgeGrpc.StargateBridgeImplBase {
    public static Row words(Query query) {
      // Trimming first avoids an empty leading word: "  a  b " gives [a, b], though an empty
      // statement still gives one empty value.
      return Row.newBuilder().addAllValues(List.of(query.getCql().trim().split("\\s+"))).build();
    }

    @Override
    public void executeQuery(Query request, StreamObserver<Response> responseObserver) {
      responseObserver.onNext(Response.newBuilder().addRows(words(request)).build());
      responseObserver.onCompleted();
    }

    @Override
    public void executeBatch(Batch request, StreamObserver<Response> responseObserver) {
      Response.Builder response = Response.newBuilder();
      request.getQueriesList().forEach(query -> response.addRows(words(query)));
      responseObserver.onNext(response.build());
      responseObserver.onCompleted();
    }
  }

  public static void main(String[] args) throws Exception {
    // Without statements there is nothing to query, so only usage is printed.
    if (args.length == 0) {
      System.out.println("usage: BridgeExample <CQL statement>...");
      return;
    }
    Server server =
        NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
            .addService(new WordsBridge())
            .build()
            .start();
    ManagedChannel channel =
        NettyChannelBuilder.forAddress(server.getListenSockets().get(0)).usePlaintext().build();
    try {
      Batch.Builder batch = Batch.newBuilder();
      for (String cql : args) {
        Query query = Query.newBuilder().setCql(cql).build();
        // The server always answers a single query with exactly one row, so row 0 is its only row.
        Row row = StargateBridgeGrpc.newBlockingStub(channel).executeQuery(query).getRows(0);
        System.out.println(cql + " -> " + row.getValuesList());
        batch.addQueries(query);
      }
      Response response =
          ReactorStargateBridgeGrpc.newReactorStub(channel).executeBatch(batch.build()).block();
      System.out.println("batch: " + response.getRowsCount() + " rows");
    } finally {
      // The channel closes before the server, and each gets up to five seconds to finish.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
