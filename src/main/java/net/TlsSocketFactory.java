/*
 * An SSLSocketFactory that creates sockets through a default TLS context, then limits each SSL
 * socket to the TLSv1.2 protocol only. Each createSocket overload delegates to the wrapped factory
 * and passes the result to enableTls12. The cipher-suite queries pass straight through.
 */
package net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make SSLContext use the platform
        // defaults. So server certificates are checked against the system trust store.
        context.init(null, null, null);
        this.delegate = context.getSocketFactory();
    }

    /**
     * Only SSLSocket instances are changed. Any other socket is returned as it is.
     * setEnabledProtocols throws IllegalArgumentException if the platform does not support
     * TLSv1.2.
     */
    public static void enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The socket is not yet connected here. The protocol limit is set before the handshake, so
        // it applies when the socket connects later.
        Socket socket = this.delegate.createSocket();
        enableTls12(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String string, int n) throws IOException {
        Socket socket = this.delegate.createSocket(string, n);
        enableTls12(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String string, int n, InetAddress inetAddress, int n2) throws IOException {
        Socket socket = this.delegate.createSocket(string, n, inetAddress, n2);
        enableTls12(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, n);
        enableTls12(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n, InetAddress inetAddress2, int n2) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, n, inetAddress2, n2);
        enableTls12(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String string, int n, boolean bl) throws IOException {
        // This layers TLS over an already-connected socket. bl is the autoClose flag, which
        // decides whether closing the TLS socket also closes the underlying one.
        Socket socket2 = this.delegate.createSocket(socket, string, n, bl);
        enableTls12(socket2);
        return socket2;
    }
}
