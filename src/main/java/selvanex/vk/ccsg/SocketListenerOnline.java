/*
 * Bridges an OkHttp WebSocket to the app. Each text frame is handed to the registered
 * SocketListener, while the open, closing, closed and binary-frame callbacks only defer to the
 * base class. setSocketListener must be called before the first text frame arrives, because
 * onMessage calls the listener without a null check.
 */
package selvanex.vk.ccsg;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketListenerOnline extends WebSocketListener {

    SocketListener socketListener;

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        socketListener.onMessageFromServer(text);
        super.onMessage(webSocket, text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
    }

    public void setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    interface SocketListener {
        void onMessageFromServer(String messageFromServer);
    }
}
