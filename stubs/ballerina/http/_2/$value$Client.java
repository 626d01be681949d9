package ballerina.http._2;

import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Stand-in for ballerina/http:2's Client: GET, and POST of a JSON payload, to paths under the URL it
 * was made with, over the JDK's HTTP client. A call that gets no response returns a ClientError.
 */
public class $value$Client extends AbstractObjectValue {
    private static final HttpClient HTTP = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private URI url;

    public $value$Client(BObjectType type) {
        super(type);
    }

    /**
     * $init$(url), get(path) and post(path, json).
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                try {
                    url = new URI(((BString) args[0]).getValue());
                } catch (Exception e) {
                    return clientError("invalid URL " + args[0] + ": " + e.getMessage());
                }
                return url.getHost() == null ? clientError("invalid URL " + args[0] + ": no host") : null;
            case "get":
                return send(request(args[0]).GET());
            case "post":
                // Always sends the payload as JSON under that content type. The library's post
                // also takes text, XML or byte payloads and sets the content type to match.
                return send(request(args[0]).header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(value.toJsonString(args[1]).getValue())));
            default:
                // Only $init$, get and post exist here. The library's client also has put, delete,
                // patch and other methods.
                throw new ErrorValue(StringUtils.fromString("No such method: ".concat(funcName)));
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: ".concat(fieldName.getValue())));
    }

    private HttpRequest.Builder request(Object path) {
        return HttpRequest.newBuilder(url.resolve(((BString) path).getValue()));
    }

    private Object send(HttpRequest.Builder request) {
        try {
            HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
            return new $value$Response(response.statusCode(), response.headers(), response.body());
        } catch (IOException e) {
            return clientError("request to " + url + " failed: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return clientError("request to " + url + " was interrupted");
        }
    }

    private static ErrorValue clientError(String message) {
        return new ErrorValue($_init.$type$ClientError, StringUtils.fromString(message), null, null);
    }
}
