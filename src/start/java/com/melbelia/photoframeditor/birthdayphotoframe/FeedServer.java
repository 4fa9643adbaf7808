/*
 * Starts a JDK HttpServer on a free loopback port that maps each request path to a file under
 * stubs/products, resolved against the working directory, and writes the resulting base url into
 * SplashActivity's static url fields. Callers start it before any screen sends a request and stop
 * it when done.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves the stand-in products feed in stubs/products on loopback, and points SplashActivity's
 * products and image urls at it.
 */
public final class FeedServer {
    private final HttpServer server;

    private FeedServer(HttpServer server) {
        this.server = server;
    }

    public static FeedServer start() throws IOException {
        File root = new File("stubs/products").getAbsoluteFile();
        // Port 0 asks the system for a free port, read back after start; backlog 0 takes the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request path is appended under root as it stands, e.g. /image/a.png maps to
            // stubs/products/image/a.png.
            File file = new File(root, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type",
                    file.getName().endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
            // Length -1 tells HttpServer there is no body, which covers both a missing file (404)
            // and an empty one; writing the empty array then sends nothing.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        SplashActivity.productsUrl = base + "get_all_products.php";
        SplashActivity.imageBaseUrl = base + "image/";
        return new FeedServer(server);
    }

    public void stop() {
        // Delay 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
