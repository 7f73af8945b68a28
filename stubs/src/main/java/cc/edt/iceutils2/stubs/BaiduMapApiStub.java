/*
 * A small stand-in for Baidu Map's web API (geocoder/v2 and location/ip), for tests and tries.
 * It is not Baidu's service: every answer is computed from the small table of five cities below.
 * JDK only, so it also runs by hand: java stubs/src/main/java/cc/edt/iceutils2/stubs/BaiduMapApiStub.java PORT
 * (the file is kept ASCII so that it compiles whatever the platform encoding).
 */
package cc.edt.iceutils2.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class BaiduMapApiStub {

    private static final class Place {
        final String address;
        final String province;
        final String city;
        final double lng;
        final double lat;
        final int cityCode;
        final String[] ipPrefixes;

        Place(String address, String province, String city, double lng, double lat, int cityCode,
                String... ipPrefixes) {
            this.address = address;
            this.province = province;
            this.city = city;
            this.lng = lng;
            this.lat = lat;
            this.cityCode = cityCode;
            this.ipPrefixes = ipPrefixes;
        }
    }

    // Beijing, Shanghai, Guangzhou, Hangzhou, Nanjing; "127." stands for this machine
    private static final Place[] PLACES = {
        new Place("\u5317\u4eac\u5e02", "\u5317\u4eac", "\u5317\u4eac", 116.403874, 39.914889, 131, "180.76.", "127."),
        new Place("\u4e0a\u6d77\u5e02", "\u4e0a\u6d77", "\u4e0a\u6d77", 121.480539, 31.235929, 289),
        new Place("\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02", "\u5e7f\u4e1c", "\u5e7f\u5dde", 113.270793, 23.135308, 257, "202.96.128."),
        new Place("\u6d59\u6c5f\u7701\u676d\u5dde\u5e02", "\u6d59\u6c5f", "\u676d\u5dde", 120.161693, 30.280059, 179, "223.5.5."),
        new Place("\u6c5f\u82cf\u7701\u5357\u4eac\u5e02", "\u6c5f\u82cf", "\u5357\u4eac", 118.802891, 32.064735, 315, "114.114."),
    };

    private static final String NO_AK = "{\"status\":101}";

    private static final String NOT_FOUND = "{\"status\":1}";

    private BaiduMapApiStub() {
    }

    /**
     * Starts the stand-in on this machine's loopback address; port 0 takes a free one.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/geocoder/v2/", BaiduMapApiStub::geocoder);
        server.createContext("/location/ip", BaiduMapApiStub::ip);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        InetSocketAddress address = server.getAddress();
        System.out.println("Baidu Map API stand-in on http://" + address.getAddress().getHostAddress() + ":"
                + address.getPort());
    }

    private static void geocoder(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        String json;
        // Any non-empty ak passes here, unlike Baidu's service, which rejects keys it did not
        // issue.
        if (isEmpty(params.get("ak"))) {
            json = NO_AK;
        } else if (params.containsKey("location")) {
            // Reverse geocoding here echoes the given coordinates and names whichever table city
            // is nearest by squared degree difference. Baidu instead resolves the real address of
            // the point.
            String[] latLng = params.get("location").split(",");
            double lat = Double.parseDouble(latLng[0].trim());
            double lng = Double.parseDouble(latLng[1].trim());
            Place nearest = PLACES[0];
            for (Place place : PLACES) {
                if (distance(place, lat, lng) < distance(nearest, lat, lng)) {
                    nearest = place;
                }
            }
            json = "{\"status\":0,\"result\":{\"location\":" + location(lng, lat) + ",\"formatted_address\":\""
                    + nearest.address + "\",\"business\":\"\",\"cityCode\":" + nearest.cityCode + "}}";
        } else {
            json = NOT_FOUND;
            String address = String.valueOf(params.get("address"));
            // Forward geocoding here succeeds only when the address contains a table city name,
            // and it returns fixed precise and confidence values. Baidu geocodes arbitrary
            // addresses and scores each match.
            for (Place place : PLACES) {
                if (address.contains(place.city)) {
                    json = "{\"status\":0,\"result\":{\"location\":" + location(place.lng, place.lat)
                            + ",\"precise\":0,\"confidence\":20,\"level\":\"\u57ce\u5e02\"}}";
                    break;
                }
            }
        }
        String callback = params.get("callback");
        send(exchange, callback == null ? json : callback + "&&" + callback + "(" + json + ")");
    }

    private static void ip(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        String ip = params.containsKey("ip") ? params.get("ip")
                : exchange.getRemoteAddress().getAddress().getHostAddress();
        String json = NOT_FOUND;
        for (Place place : PLACES) {
            for (String prefix : place.ipPrefixes) {
                if (ip.startsWith(prefix)) {
                    json = "{\"address\":\"CN|" + place.province + "|" + place.city + "|None|None|0|0\",\"status\":0}";
                }
            }
        }
        send(exchange, isEmpty(params.get("ak")) ? NO_AK : json);
    }

    private static double distance(Place place, double lat, double lng) {
        return (place.lat - lat) * (place.lat - lat) + (place.lng - lng) * (place.lng - lng);
    }

    private static String location(double lng, double lat) {
        return "{\"lng\":" + lng + ",\"lat\":" + lat + "}";
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
