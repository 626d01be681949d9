/*
 * Queues each invoke request until a runtime takes it from /next and answers it through /response
 * or /error, or until its timeout answers it. An invocation taken but not yet answered is put back
 * at the next poll. A poll that a later poll has superseded puts its invocation back at the front
 * of the queue and sends nothing.
 */
package lambdaruntime;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the AWS Lambda service on this machine: the runtime API a function's runtime polls,
 * and the invoke endpoint that hands it events. An invocation not answered by its deadline answers
 * with a timeout error and is not handed out after that. One runtime polls at a time, so a poll of /next that a
 * later poll has superseded belongs to a runtime that has ended: it leaves its invocation to the later one. A
 * runtime answers an invocation before it polls again, so one still unanswered at a poll goes to that poll.
 * Usage: RuntimeApi port [timeoutMs]; it listens on 127.0.0.1 and prints one line for each request it serves.
 */
public class RuntimeApi {
    static final String INVOKE = "/2015-03-31/functions/function/invocations";
    static final String RUNTIME = "/2018-06-01/runtime/";
    /**
     * Every invocation reports this one fixed function ARN, whereas Lambda reports the ARN of the
     * function actually invoked.
     */
    static final String ARN = "arn:aws:lambda:us-east-1:000000000000:function:function";

    private record Answer(boolean error, byte[] body) {
    }

    private record Invocation(String id, long deadlineMs, String traceId, byte[] event, CompletableFuture<Answer> answer) {
    }

    private final long timeoutMs;
    private final BlockingDeque<Invocation> queue = new LinkedBlockingDeque<>();
    private final AtomicLong polls = new AtomicLong();
    private final Map<String, Invocation> running = new ConcurrentHashMap<>();
    private final CompletableFuture<Answer> initError = new CompletableFuture<>();

    private RuntimeApi(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? Long.parseLong(args[1]) : 3000);
        System.out.println("Lambda runtime API stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Serves on 127.0.0.1 at the port, 0 for any free one, until the returned server is stopped.
     */
    public static HttpServer start(int port, long timeoutMs) throws IOException {
        RuntimeApi api = new RuntimeApi(timeoutMs);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", exchange -> {
            try (exchange) {
                api.serve(exchange);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.start();
        return server;
    }

    private void serve(HttpExchange exchange) throws IOException, InterruptedException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        System.out.println(method + " " + path);
        if (method.equals("POST") && path.equals(INVOKE)) {
            // The trace header made here is always marked unsampled.
            Invocation invocation = new Invocation(UUID.randomUUID().toString(), System.currentTimeMillis() + timeoutMs,
                    String.format("Root=1-%08x-%024x;Sampled=0", System.currentTimeMillis() / 1000,
                            ThreadLocalRandom.current().nextLong() & Long.MAX_VALUE), body, new CompletableFuture<>());
            invocation.answer().completeOnTimeout(new Answer(true, String.format(
                    "{\"errorType\":\"TimeoutError\",\"errorMessage\":\"Task timed out after %.2f seconds\"}",
                    timeoutMs / 1000.0).getBytes(StandardCharsets.UTF_8)), timeoutMs, TimeUnit.MILLISECONDS);
            queue.put(invocation);
            Answer answer = CompletableFuture.anyOf(invocation.answer(), initError).thenApply(Answer.class::cast).join();
            if (answer.error()) {
                exchange.getResponseHeaders().set("X-Amz-Function-Error", "Unhandled");
            }
            send(exchange, 200, answer.body());
        } else if (method.equals("GET") && path.equals(RUNTIME + "invocation/next")) {
            long poll = polls.incrementAndGet();
            for (Invocation left : running.values()) {
                if (running.remove(left.id(), left) && !left.answer().isDone()) {
                    queue.putFirst(left);
                }
            }
            Invocation invocation = queue.take();
            while (invocation.answer().isDone()) {
                invocation = queue.take();
            }
            if (poll != polls.get()) {
                queue.putFirst(invocation);
                return;
            }
            running.put(invocation.id(), invocation);
            exchange.getResponseHeaders().set("Lambda-Runtime-Aws-Request-Id", invocation.id());
            exchange.getResponseHeaders().set("Lambda-Runtime-Deadline-Ms", Long.toString(invocation.deadlineMs()));
            exchange.getResponseHeaders().set("Lambda-Runtime-Invoked-Function-Arn", ARN);
            exchange.getResponseHeaders().set("Lambda-Runtime-Trace-Id", invocation.traceId());
            send(exchange, 200, invocation.event());
        } else if (method.equals("POST") && path.equals(RUNTIME + "init/error")) {
            initError.complete(new Answer(true, body));
            send(exchange, 202, new byte[0]);
        } else if (method.equals("POST") && path.startsWith(RUNTIME + "invocation/")
                && (path.endsWith("/response") || path.endsWith("/error"))) {
            String id = path.substring((RUNTIME + "invocation/").length(), path.lastIndexOf('/'));
            Invocation invocation = running.remove(id);
            if (invocation == null) {
                send(exchange, 400, ("{\"errorMessage\":\"no running invocation " + id + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            invocation.answer().complete(new Answer(path.endsWith("/error"), body));
            send(exchange, 202, new byte[0]);
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
