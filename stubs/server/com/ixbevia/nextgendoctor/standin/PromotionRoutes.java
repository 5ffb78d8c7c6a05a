// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// promotions and the files uploaded for them, with a stand-in for the FTP server that receives those files.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * GET Common/GetPromotionList, POST Common/Promotion (QueryType Insert or Update) and the promotion images at
 * /reportdoc/Promotion/&lt;file name&gt;. Table "promotions" (DbId, HospitalId, Title, FileName, FullFilePath,
 * StartDate, EndDate, Remarks, Is_Active "1" or "0").
 *
 * <p>The images live in the folder reportdoc/Promotion of an FTP server (Apache FtpServer on 127.0.0.1, started here,
 * with the account the app logs in with), which receives the app's uploads; the HTTP stand-in serves that folder, and
 * a promotion's FullFilePath is the address of its file there. The seed's images are drawn into the folder at start.
 * The system properties ftp4j.connectHost and ftp4j.connectPort point the app's FTP connection at this server.
 */
public final class PromotionRoutes implements Routes {

    static final String FTP_USER = "YOUR_FTP_USER";
    static final String FTP_PASSWORD = "YOUR_FTP_PASSWORD";
    static final String FOLDER = "reportdoc/Promotion";
    static final String FILES_URL = "http://promotion-api.example/" + FOLDER + "/";

    @Override
    public void register(StandInServer s) {
        Path folder;
        try {
            folder = startFtp();
            drawSeedImages(s.data(), folder);
        } catch (Exception e) {
            throw new IllegalStateException("FTP stand-in did not start", e);
        }
        s.on("Common/GetPromotionList", req -> list(s.data(), req));
        s.on("Common/Promotion", req -> save(s.data(), req));
        s.onPathPrefix("/" + FOLDER + "/", req -> file(folder, req));
    }

    static Response list(Store data, Request req) {
        String type = req.param("QueryType", "");
        String active = "active".equalsIgnoreCase(type) ? "1" : "inactive".equalsIgnoreCase(type) ? "0" : null;
        JsonArray list = new JsonArray();
        for (JsonObject row : data.where("promotions", "HospitalId", req.param("Id1", ""))) {
            if (Store.str(row, "Is_Active").equals(active)) {
                JsonObject item = Store.pick(row, "DbId", "FullFilePath", "FileName", "StartDate", "EndDate", "Remarks",
                        "Title");
                item.addProperty("QueryType", type);
                list.add(item);
            }
        }
        return Response.json(Store.obj("Promotionlist", list));
    }

    static Response save(Store data, Request req) {
        String type = req.param("QueryType", "");
        String hospital = req.param("HospitalId", "");
        String title = req.param("Title", "").trim();
        String start = req.param("StartDate", "").trim();
        String end = req.param("EndDate", "").trim();
        String active = req.param("Is_Active", "");
        String image = req.param("Image", "").trim();
        if (title.isEmpty() || start.isEmpty() || end.isEmpty()) {
            return failure("Title, StartDate and EndDate are required");
        }
        if (!active.equals("1") && !active.equals("0")) {
            return failure("Is_Active must be 1 or 0");
        }
        JsonObject row;
        if (type.equalsIgnoreCase("Insert")) {
            if (data.first("hospitals", "HospitalClinicId", hospital) == null) {
                return failure("No hospital " + hospital);
            }
            if (image.isEmpty()) {
                return failure("Image is required");
            }
            row = data.insert("promotions", Store.obj(
                    "DbId", String.valueOf(data.nextId("promotions", "DbId")),
                    "HospitalId", hospital));
        } else if (type.equalsIgnoreCase("Update")) {
            row = data.first("promotions", "DbId", req.param("DbId", ""));
            if (row == null || !Store.str(row, "HospitalId").equals(hospital)) {
                return failure("No promotion " + req.param("DbId", "") + " for hospital " + hospital);
            }
        } else {
            return failure("Unknown QueryType " + type);
        }
        row.addProperty("Title", title);
        if (!image.isEmpty()) {
            row.addProperty("FileName", image);
            row.addProperty("FullFilePath", FILES_URL + image);
        }
        row.addProperty("StartDate", start);
        row.addProperty("EndDate", end);
        row.addProperty("Remarks", req.param("Remarks", ""));
        row.addProperty("Is_Active", active);
        return Response.json(Store.obj("IsSuccess", "true", "Message", "Promotion saved", "DbId", Store.str(row, "DbId")));
    }

    private static Response failure(String message) {
        return Response.json(Store.obj("IsSuccess", "false", "Message", message));
    }

    /** A file of the FTP folder by its name, or null (404) when there is none. */
    static Response file(Path folder, Request req) throws IOException {
        List<String> seg = req.segments();
        Path file = folder.resolve(seg.get(seg.size() - 1)).normalize();
        if (!folder.equals(file.getParent()) || !Files.isRegularFile(file)) {
            return null;
        }
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return Response.bytes(Files.readAllBytes(file), type);
    }

    /** Starts the FTP server on a free port of 127.0.0.1 and returns its folder reportdoc/Promotion. */
    private static Path startFtp() throws Exception {
        Path home = Files.createTempDirectory("standin-ftp");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(home)));
        Path folder = Files.createDirectories(home.resolve(FOLDER));

        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager userManager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName(FTP_USER);
        user.setPassword(FTP_PASSWORD);
        user.setHomeDirectory(home.toString());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        userManager.save(user);

        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress("127.0.0.1");
        listenerFactory.setPort(0);
        Listener listener = listenerFactory.createListener();
        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener);
        factory.setUserManager(userManager);
        FtpServer server = factory.createServer();
        server.start();

        System.setProperty("ftp4j.connectHost", "127.0.0.1");
        System.setProperty("ftp4j.connectPort", String.valueOf(listener.getPort()));
        return folder;
    }

    /** A small banner for each seeded promotion: a plain colour band. */
    private static void drawSeedImages(Store data, Path folder) throws IOException {
        for (JsonObject row : data.rows("promotions")) {
            String name = Store.str(row, "FileName");
            BufferedImage image = new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
            g.fillRect(0, 0, 120, 60);
            g.dispose();
            ImageIO.write(image, "png", folder.resolve(name).toFile());
        }
    }

    private static void delete(Path dir) {
        try (Stream<Path> paths = Files.walk(dir)) {
            paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
            // a temporary folder: what is left goes with the machine's /tmp
        }
    }
}
