// Stand-in for FTPClient of the ftp4j library (it.sauronsoftware), which the Maven registry here
// does not serve. Written from this project's one caller (UploadPromotionGridActivity.FtpTask); the
// FTP work is done by Apache commons-net's FTPClient.
package it.sauronsoftware.ftp4j;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An FTP session: connect, log in, choose the transfer type, change directory, and send files
 * under their own names. Every step that the server refuses throws an IOException.
 */
public class FTPClient {

    public static final int TYPE_BINARY = 2;

    private final org.apache.commons.net.ftp.FTPClient ftp = new org.apache.commons.net.ftp.FTPClient();

    /**
     * Connects to the host on the FTP port (21); data connections are passive. Where the system property
     * ftp4j.connectHost is set (with ftp4j.connectPort, default 21), the connection goes there whatever host is named:
     * the host machine's way of pointing the app's FTP at a server of its own, as http.proxyHost does for HTTP.
     */
    public void connect(String host) throws IOException {
        String connectHost = System.getProperty("ftp4j.connectHost");
        if (connectHost != null) {
            ftp.connect(connectHost, Integer.getInteger("ftp4j.connectPort", 21));
        } else {
            ftp.connect(host);
        }
        if (!org.apache.commons.net.ftp.FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
            String reply = ftp.getReplyString();
            ftp.disconnect();
            throw new IOException("FTP server refused connection: " + reply);
        }
        ftp.enterLocalPassiveMode();
    }

    public void login(String username, String password) throws IOException {
        check(ftp.login(username, password));
    }

    public void setType(int type) throws IOException {
        check(ftp.setFileType(type == TYPE_BINARY
                ? org.apache.commons.net.ftp.FTP.BINARY_FILE_TYPE
                : org.apache.commons.net.ftp.FTP.ASCII_FILE_TYPE));
    }

    public void changeDirectory(String path) throws IOException {
        check(ftp.changeWorkingDirectory(path));
    }

    /** Stores the file in the current directory under its own name, replacing one of that name. */
    public void upload(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            check(ftp.storeFile(file.getName(), in));
        }
    }

    /** Adds the file's bytes to the end of the remote file of the same name. */
    public void append(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            check(ftp.appendFile(file.getName(), in));
        }
    }

    private void check(boolean done) throws IOException {
        if (!done) {
            throw new IOException("FTP server refused: " + ftp.getReplyString());
        }
    }
}
