// Stand-in for Autobahn|Android's WebSocketOptions (not served by any registry here): the defaults.
package de.tavendo.autobahn;

public class WebSocketOptions {
}
