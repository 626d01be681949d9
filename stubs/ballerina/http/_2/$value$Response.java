package ballerina.http._2;

import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.net.http.HttpHeaders;

/**
 * Stand-in for ballerina/http:2's Response: its status code, its headers, named in any case, and
 * its body as JSON.
 */
public class $value$Response extends AbstractObjectValue {
    private final long statusCode;
    private final HttpHeaders headers;
    private final String body;

    public $value$Response(long statusCode, HttpHeaders headers, String body) {
        super($_init.$type$Response);
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    /**
     * getHeader(name): the header's first value, or a HeaderNotFoundError. getJsonPayload(): the
     * body as JSON, or a ClientError when it is not JSON.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "getHeader": {
                String name = ((BString) args[0]).getValue();
                return headers.firstValue(name).<Object>map(StringUtils::fromString).orElseGet(() -> new ErrorValue(
                        $_init.$type$HeaderNotFoundError, StringUtils.fromString("no header value found for '" + name + "'"), null, null));
            }
            case "getJsonPayload": {
                Object payload = value.fromJsonString(StringUtils.fromString(body));
                return payload instanceof BError error ? new ErrorValue($_init.$type$ClientError,
                        StringUtils.fromString("error occurred while retrieving the json payload from the response"), error, null) : payload;
            }
            default:
                // Only getHeader and getJsonPayload exist here. The library's Response also has
                // getTextPayload, getHeaders and other methods.
                throw new ErrorValue(StringUtils.fromString("No such method: ".concat(funcName)));
        }
    }

    @Override
    public Object get(BString fieldName) {
        if (fieldName.getValue().equals("statusCode")) {
            return statusCode;
        }
        // Only statusCode can be read here. The library's Response also has other fields, such as
        // reasonPhrase.
        throw new ErrorValue(StringUtils.fromString("No such field: ".concat(fieldName.getValue())));
    }
}
