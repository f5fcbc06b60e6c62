/*
 * Shared header instances for gRPC requests over HTTP/2: the scheme, the method, the gRPC content
 * type and te set to trailers. They are built once as static finals and reused by reference.
 */
package app.http2;

import task.GrpcHeaders;

import framed.Header;

public final class HeaderConstants {
    public static final Header schemeHttps = new Header(Header.TARGET_SCHEME, "https");
    public static final Header schemeHttp = new Header(Header.TARGET_SCHEME, "http");
    public static final Header methodPost = new Header(Header.TARGET_METHOD, "POST");
    public static final Header methodGet = new Header(Header.TARGET_METHOD, "GET");
    public static final Header contentTypeGrpc = new Header(GrpcHeaders.contentTypeKey.name, "application/grpc");
    public static final Header headerTe = new Header("te", "trailers");
}
