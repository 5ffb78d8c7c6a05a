/*
 * Tests the promotions screen: its active and inactive lists with images, the empty view, adding a
 * promotion from a camera photo or a gallery picture, deactivating, and editing with reactivation.
 * Each test stores its own login, hospital 1 or doctor 103, before the screen is built, and the
 * lists shown depend on it. Camera and gallery are driven by registering MediaStoreStandIn under
 * MediaStore.AUTHORITY and answering the activity's result request by hand. The uploaded file is
 * then fetched back through its FullFilePath and compared byte for byte. pickDate chooses dates
 * relative to today, so stored dates are compared with what it returned rather than fixed strings.
 */
package com.ixbevia.nextgendoctor.promotions;

import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.UploadPromotion.UploadPromotionGridActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The promotions screen (UploadPromotionGridActivity, the dashboard drawer's Promotions) against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    /**
     * Replaced before each test, so each test sees the initial promotions.
     */
    private StandInServer server;
    /**
     * Kept for package-manager registration, permissions and building explicit intents.
     */
    private Application app;

    @Before
    public void setUp() {
        server = Host.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Hospital 1 has two active promotions and one inactive one.
     */
    @Test
    public void browsesActiveAndInactivePromotionsWithTheirImages() {
        // The login must be stored before open() builds the screen.
        StoredLogin.hospital(server, "1");
        Activity activity = open();

        assertEquals(Arrays.asList("Free Child Vaccination Camp", "Monsoon Health Check-up"), titles(activity));
        View first = row(activity, 0);
        // Dates are shown with From: and To: prefixes.
        assertEquals("From: 01/06/2025", text(first, R.id.txt_start_date));
        assertEquals("To: 30/06/2025", text(first, R.id.txt_end_date));
        ImageView image = first.findViewById(R.id.image);
        // Images load asynchronously. A width of 120 pixels shows the row holds the served image,
        // not a placeholder.
        Host.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(120, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.btn_inactive).performClick();
        // Switching lists reloads asynchronously, so the wait is for the inactive list exactly.
        Host.idleUntil(() -> titles(activity).equals(Arrays.asList("Diabetes Awareness Week")));
        assertEquals("To: 17/11/2024", text(row(activity, 0), R.id.txt_end_date));
    }

    @Test
    public void anEmptyListShowsTheNoPromotionsView() {
        // A doctor of Lakeview Hospital, which has one active promotion and no inactive one.
        StoredLogin.doctor(server, "103");
        Activity activity = open();
        assertEquals(Arrays.asList("Senior Citizen Health Package"), titles(activity));

        // With nothing inactive, rel_show appears and the grid is left with no adapter at all, not
        // an empty one.
        activity.findViewById(R.id.btn_inactive).performClick();
        View noData = activity.findViewById(R.id.rel_show);
        Host.idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void addsAPromotionWithACameraPhotoUploadedOverFtp() throws Exception {
        // Registering an activity with an IMAGE_CAPTURE filter in the DEFAULT category gives the
        // camera intent an activity to resolve to on this device.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.CaptureActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        Activity activity = openAddDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.edt_promotion_title);
        TextView start = dialog.findViewById(R.id.tv_start_date);
        TextView end = dialog.findViewById(R.id.tv_end_date);
        View cameraButton = dialog.findViewById(R.id.txt_camera);
        // Camera presses check title, start date and end date in that order; each press with a
        // field missing sets that field's error.
        cameraButton.performClick();
        assertEquals("Enter promotion title", String.valueOf(title.getError()));
        title.setText("Free Eye Check-up");
        cameraButton.performClick();
        assertEquals("Select promotion start date", String.valueOf(start.getError()));
        // Start date 1 day from today, end date 30 days from today, so the end falls after the
        // start.
        String from = pickDate(start, 1);
        cameraButton.performClick();
        assertEquals("Select promotion end date", String.valueOf(end.getError()));
        String to = pickDate(end, 30);
        cameraButton.performClick();

        // The camera app: it writes the photo where the media store's new entry points, and answers OK.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // An 80 by 40 picture, all pixels black from the zeroed int array, is written as JPEG to
        // the path insert recorded.
        BufferedImage picture = new BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(0, 0, 80, 40, new int[80 * 40], 0, 80);
        File photo = new File(MediaStoreStandIn.path);
        ImageIO.write(picture, "jpg", photo);
        // The bytes are read after writing; the server must hold exactly these bytes.
        byte[] photoBytes = Files.readAllBytes(photo.toPath());
        // The camera's answer carries no data intent, since the photo is already at the output
        // Uri.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);

        Host.idleUntil(() -> "Upload Promotion Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = server.data().first("promotions", "Title", "Free Eye Check-up");
        // HospitalId comes from the stored hospital login, and a newly added promotion is stored
        // as active.
        assertEquals("1", Store.str(stored, "HospitalId"));
        assertEquals(from, Store.str(stored, "StartDate"));
        assertEquals(to, Store.str(stored, "EndDate"));
        assertEquals("1", Store.str(stored, "Is_Active"));
        // The stored file name is the name insert gave the photo, IMG_0001.jpg.
        assertEquals(photo.getName(), Store.str(stored, "FileName"));
        // The file the FTP server received, as the HTTP server hands it out: the photo, once.
        assertArrayEquals(photoBytes, Ui.fetchBytes(Store.str(stored, "FullFilePath")));

        // The new promotion shows in the active list with an 80-pixel-wide image, the width of the
        // uploaded photo.
        activity.findViewById(R.id.btn_active).performClick();
        Host.idleUntil(() -> titles(activity).contains("Free Eye Check-up"));
        ImageView image = row(activity, titles(activity).indexOf("Free Eye Check-up")).findViewById(R.id.image);
        Host.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(80, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void addsAPromotionWithAPictureFromTheGallery() throws Exception {
        Activity activity = openAddDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.edt_promotion_title);
        View galleryButton = dialog.findViewById(R.id.txt_gallery);
        galleryButton.performClick();
        assertEquals("Enter promotion title", String.valueOf(title.getError()));
        // With no title, the gallery button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        title.setText("Blood Donation Drive");
        String from = pickDate(dialog.findViewById(R.id.tv_start_date), 3);
        String to = pickDate(dialog.findViewById(R.id.tv_end_date), 10);
        galleryButton.performClick();
        // Once the fields pass, the gallery button closes the dialog.
        assertFalse(dialog.isShowing());

        // The gallery answers with a picture of its own, whose file the media store names in its DATA column.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery is asked through ACTION_PICK on the external images collection.
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, asked.intent.getData());
        File picture = new File(app.getCacheDir(), "donation.png");
        ImageIO.write(new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Setting path makes query return this file in its DATA column, whatever Uri the answer
        // carries.
        MediaStoreStandIn.path = picture.getPath();
        // Id 7 is appended only to form a content Uri; query ignores the Uri.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)));

        Host.idleUntil(() -> "Upload Promotion Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = server.data().first("promotions", "Title", "Blood Donation Drive");
        assertEquals(from, Store.str(stored, "StartDate"));
        assertEquals(to, Store.str(stored, "EndDate"));
        // The stored file name is taken from the picked file's path.
        assertEquals("donation.png", Store.str(stored, "FileName"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Ui.fetchBytes(Store.str(stored, "FullFilePath")));
    }

    @Test
    public void deactivatesAnActivePromotion() {
        // Hospital 1's first active row is the promotion with DbId 1.
        StoredLogin.hospital(server, "1");
        Activity activity = open();

        row(activity, 0).findViewById(R.id.txt_de_active).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.txt_inactive).performClick();
        Host.idleUntil(() -> "Inactive Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // Deactivating sets Is_Active to "0" on the server row itself.
        assertEquals("0", Store.str(server.data().first("promotions", "DbId", "1"), "Is_Active"));

        // The inactive list now holds two promotions: the one there before and the one just
        // deactivated.
        activity.findViewById(R.id.btn_inactive).performClick();
        Host.idleUntil(() -> titles(activity).contains("Free Child Vaccination Camp"));
        assertEquals(2, titles(activity).size());
    }

    @Test
    public void editsAndReactivatesAnInactivePromotion() {
        StoredLogin.hospital(server, "1");
        Activity activity = open();
        activity.findViewById(R.id.btn_inactive).performClick();
        Host.idleUntil(() -> titles(activity).equals(Arrays.asList("Diabetes Awareness Week")));

        // On an inactive row, the same txt_de_active view opens an edit dialog filled with the
        // promotion's title and dates.
        row(activity, 0).findViewById(R.id.txt_de_active).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.edt_promotion_title);
        TextView start = dialog.findViewById(R.id.tv_start_date);
        TextView end = dialog.findViewById(R.id.tv_end_date);
        assertEquals("Diabetes Awareness Week", title.getText().toString());
        assertEquals("10/11/2024", start.getText().toString());
        View save = dialog.findViewById(R.id.txt_active);

        // This dialog reports a missing field differently: its label turns red and gains a leading
        // asterisk, instead of an error on the field.
        title.setText("");
        save.performClick();
        TextView titleLabel = dialog.findViewById(R.id.txt_pr_title);
        assertEquals("*Enter promotion title", titleLabel.getText().toString());
        assertEquals(Color.RED, titleLabel.getCurrentTextColor());
        title.setText("Diabetes Care Week");
        start.setText("");
        save.performClick();
        assertEquals("*Select promotion start date", text(dialog, R.id.txt_tr_s_date));
        String from = pickDate(start, 2);
        end.setText("");
        save.performClick();
        assertEquals("*Select promotion end date", text(dialog, R.id.txt_tr_e_date));
        // While any field is missing, the dialog stays open.
        assertTrue(dialog.isShowing());
        String to = pickDate(end, 9);
        save.performClick();

        Host.idleUntil(() -> "Active Promotion Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // Saving updates the row with DbId 3 in place: new title, new dates, active again.
        JsonObject stored = server.data().first("promotions", "DbId", "3");
        assertEquals("1", Store.str(stored, "Is_Active"));
        assertEquals("Diabetes Care Week", Store.str(stored, "Title"));
        assertEquals(from, Store.str(stored, "StartDate"));
        assertEquals(to, Store.str(stored, "EndDate"));

        // The edited promotion returns to the active list with the new dates.
        activity.findViewById(R.id.btn_active).performClick();
        Host.idleUntil(() -> titles(activity).contains("Diabetes Care Week"));
        View row = row(activity, titles(activity).indexOf("Diabetes Care Week"));
        assertEquals("From: " + from, text(row, R.id.txt_start_date));
        assertEquals("To: " + to, text(row, R.id.txt_end_date));
    }

    /** Stands in for the phone's media store: a new image entry names a file in the pictures folder. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Static, so insert and query share it across provider instances. insert sets it in the
         * camera flow and the gallery test sets it directly; query returns whatever it last held.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // mkdirs makes sure the DCIM folder exists, so the camera test can write the photo
            // there.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            dir.mkdirs();
            // Every insert names the same file, IMG_0001.jpg, and returns the given Uri with id 1
            // appended.
            path = new File(dir, "IMG_0001.jpg").getPath();
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the Uri, projection and selection, and returns one row whose DATA column
            // holds path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes nothing and reports zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates nothing and reports zero rows.
            return 0;
        }
    }

    /** Opens the screen as the dashboard's drawer does and waits for the first list. */
    private Activity open() {
        Activity activity = Robolectric.buildActivity(UploadPromotionGridActivity.class,
                new Intent(app, UploadPromotionGridActivity.class)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // An empty answer leaves the adapter unset and shows rel_show instead, so either one ends
        // the wait.
        Host.idleUntil(() -> grid.getAdapter() != null
                || activity.findViewById(R.id.rel_show).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** A hospital's screen, with the camera permission and the media store, and its add dialog open. */
    private Activity openAddDialog() {
        StoredLogin.hospital(server, "1");
        // CAMERA is granted beforehand, so the camera button needs no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The provider is registered before the screen is built, so every media-store call from
        // the screen reaches MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Activity activity = open();
        activity.findViewById(R.id.fab_add_promotion).performClick();
        return activity;
    }

    /**
     * Returns an empty list while the grid has no adapter, so waits that compare title lists work
     * before the first load.
     */
    private static List<String> titles(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        if (grid.getAdapter() != null) {
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                out.add(text(row(activity, i), R.id.txt_title));
            }
        }
        return out;
    }

    /**
     * Row view at the given position in the promotions grid.
     */
    private static View row(Activity activity, int position) {
        return Ui.row(activity.findViewById(R.id.recyclerView), position);
    }

    /** Picks the day so many days from today in the date dialog the field opens; returns it as the field shows it. */
    private static String pickDate(TextView field, int daysFromToday) {
        field.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls into the next month or year as needed: 30 days from the
        // 15th of a 30-day month is the 15th of the next month.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        ((DatePicker) picker.findViewById(R.id.datePicker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.btnExit).performClick();
        // Formatted as dd/MM/yyyy in the English locale, the same form the field shows and the
        // server stores.
        String shown = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(day.getTime());
        assertEquals(shown, field.getText().toString());
        return shown;
    }
}
