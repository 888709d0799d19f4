/*
 * Turns a failed HttpURLConnection into a readable error text. readErrorMessage returns null for
 * any 2xx status; otherwise it builds a message from the URL, the status code and the lines of the
 * error stream. close disconnects the connection, so it should come after the message is read.
 */
package network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final String readErrorMessage() {
        HttpURLConnection connection = this.connection;

        try {
            // Integer division groups status codes: 204 / 100 is 2, so null is returned; 404 / 100
            // is 4, so the message is built.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException ignored) {
        }

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(connection.getURL());
            sb.append(". Failed with ");
            sb.append(connection.getResponseCode());
            sb.append("\n");

            InputStream errorStream = connection.getErrorStream();
            // A failure without an error body yields just the URL and status line.
            if (errorStream == null) {
                return sb.toString();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));

            StringBuilder errorLines = new StringBuilder();
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so a newline is added back after each line.
                    errorLines.append(line).append('\n');
                }
            } finally {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }

            sb.append(errorLines.toString());
            return sb.toString();
        } catch (IOException e) {
            Logger.warning("get error failed ", e);
            // Returns the exception text, not the partly built message.
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
