// Stand-in for Autobahn|Android (de.tavendo.autobahn, not served by any registry here).
package de.tavendo.autobahn;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
