/*
 * Robolectric tests of helper code: ParcelWriter's field layout, its big-endian fixed-point and
 * unsigned reads, and its Opus extras and packet durations. They also cover EventStore's retry
 * limit, ReportPersistence and PngAndEventFileFilter on a temp folder, PasswordToggleDelegate, and
 * the work tag and Firebase registrars.
 */
package com.apps.roblox.skins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.events.EventStore;
import app.listeners.PngAndEventFileFilter;
import app.registrar.ComponentRegistrars;
import app.reports.ReportPersistence;
import app.textfield.PasswordToggleDelegate;
import app.tracking.WorkConstraintsTag;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void parcelFieldsCarryHeadersWithBackFilledLengths() {
        Parcel parcel = Parcel.obtain();
        // Each field starts with its id OR'd with 0xFFFF0000, then its byte length, which is
        // filled in once the body is written.
        ParcelWriter.writeString(parcel, 2, "skin");
        ParcelWriter.writeParcelableList(parcel, 3, Arrays.asList(new Point(1, 2), null));
        ParcelWriter.writeString(parcel, 4, null);
        parcel.setDataPosition(0);

        assertEquals(2 | 0xFFFF0000, parcel.readInt());
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        assertEquals("skin", parcel.readString());
        // The length equals the bytes read for the body, here the string "skin" as Parcel writes
        // it.
        assertEquals(length, parcel.dataPosition() - start);

        assertEquals(3 | 0xFFFF0000, parcel.readInt());
        length = parcel.readInt();
        start = parcel.dataPosition();
        // Traced list body: the count 2, then the Point as its length 8 followed by x 1 and y 2,
        // then the null element as a lone 0.
        assertEquals(2, parcel.readInt());
        assertEquals(8, parcel.readInt());
        assertEquals(1, parcel.readInt());
        assertEquals(2, parcel.readInt());
        assertEquals(0, parcel.readInt());
        assertEquals(length, parcel.dataPosition() - start);
        // writeString with null wrote nothing for field 4, not even a header, so no data is left.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }

    @Test
    public void bigEndianReads() {
        // 0x00018000 read as 16.16 is the integer part 1 plus 0x8000/65536 = 0.5, giving 1.5.
        // 0xE0000000 read as a signed 2.30 is -536870912 / 2^30 = -0.5.
        assertEquals(1.5, ParcelWriter.readFixed16Dot16(ByteBuffer.wrap(new byte[]{0, 1, (byte) 0x80, 0})), 0);
        assertEquals(-0.5, ParcelWriter.readFixed2Dot30(ByteBuffer.wrap(new byte[]{(byte) 0xE0, 0, 0, 0})), 0);
        // All ones read as unsigned is 2^32 - 1; eight bytes with the top bit set don't fit a
        // signed long and throw.
        assertEquals(4294967295L, ParcelWriter.readUnsignedInt(ByteBuffer.wrap(new byte[]{-1, -1, -1, -1})));
        assertEquals((1L << 32) + 2, ParcelWriter.readUnsignedLong(ByteBuffer.wrap(new byte[]{0, 0, 0, 1, 0, 0, 0, 2})));
        assertThrows(RuntimeException.class, () -> ParcelWriter.readUnsignedLong(ByteBuffer.wrap(new byte[]{(byte) 0x80, 0, 0, 0, 0, 0, 0, 0})));
    }

    @Test
    public void opusExtrasAndPacketDurations() {
        byte[] header = new byte[19];
        header[10] = 0x38;
        header[11] = 0x01;
        List extras = ParcelWriter.buildOpusExtras(header);
        // The first extra is the header array itself, since assertEquals on arrays compares
        // references; the other two are 8-byte values made by longToBytes.
        assertEquals(header, extras.get(0));
        assertArrayEquals(ParcelWriter.longToBytes(6500000L), (byte[]) extras.get(1));
        assertArrayEquals(ParcelWriter.longToBytes(80000000L), (byte[]) extras.get(2));

        // toc, second byte, duration in microseconds: frame counts 1, 2, 2 and from the second
        // byte; then the SILK 60 ms, hybrid and CELT configurations.
        int[][] cases = {{0x00, 0, 10000}, {0x01, 0, 20000}, {0x02, 0, 20000}, {0x03, 5, 50000},
            {0x18, 0, 60000}, {0x68, 0, 20000}, {0x98, 0, 20000}};
        for (int[] c : cases) {
            // With toc 0x03 the frame count comes from the second byte: 5 frames of 10 ms give
            // 50000, while toc 0x01 gives two 10 ms frames, or 20000.
            assertEquals(c[2], ParcelWriter.computeOpusPacketDuration((byte) c[0], (byte) c[1]));
        }
    }

    @Test
    public void eventStoreDropsOnlyEventsPastTheRetryLimit() {
        EventStore store = new EventStore(RuntimeEnvironment.getApplication());
        long open = store.add("open");
        long retried = store.add("open");
        long buy = store.add("buy");
        // open and buy get MAX_RETRIES attempts and retried gets one fewer; with a limit of 3,
        // that is 3, 3 and 2.
        for (int i = 0; i < EventStore.MAX_RETRIES; i++) {
            store.recordAttempt(open);
            store.recordAttempt(buy);
            if (i > 0) {
                store.recordAttempt(retried);
            }
        }
        // Only events at the limit are dropped: the first open and the buy. The second open stays
        // until one more attempt brings it to the limit, giving two dropped opens.
        store.dropExpired();
        assertEquals(1, store.droppedCount("open"));
        assertEquals(1, store.droppedCount("buy"));
        store.recordAttempt(retried);
        store.dropExpired();
        assertEquals(2, store.droppedCount("open"));
    }

    @Test
    public void reportFolderReadsOnlyEventFiles() throws Exception {
        File folder = Files.createTempDirectory("reports").toFile();
        for (String name : new String[]{"event2", "event1", "event1_", "other", "a.png"}) {
            Files.write(new File(folder, name).toPath(), name.getBytes(ReportPersistence.CHARSET));
        }
        // Only event1 and event2 are read, in name order; event1_, other and a.png are skipped.
        // Each file holds its own name, so contents and names agree.
        assertEquals(Arrays.asList("event1", "event2"), new ReportPersistence(folder).readEvents());
        assertTrue(PngAndEventFileFilter.PNG_FILTER.accept(folder, "a.png"));
        assertFalse(PngAndEventFileFilter.PNG_FILTER.accept(folder, "event1"));
    }

    @Test
    public void passwordToggleMasksUnmasksAndKeepsCursor() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        View toggle = new View(RuntimeEnvironment.getApplication());
        editText.setText("secret");
        editText.setSelection(3);
        new PasswordToggleDelegate(editText, toggle);
        // The first click masks the text and deselects the toggle; the second unmasks it and
        // selects the toggle. Both keep the cursor at 3.
        toggle.performClick();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, editText.getSelectionEnd());
        assertFalse(toggle.isSelected());
        toggle.performClick();
        assertEquals(null, editText.getTransformationMethod());
        assertEquals(3, editText.getSelectionEnd());
        assertTrue(toggle.isSelected());
    }

    @Test
    public void workTagAndRegistrars() {
        assertEquals("WM-WorkConstraintsTrack", WorkConstraintsTag.TAG);
        // create(null) yields an instance of the matching Firebase registrar class.
        assertTrue(ComponentRegistrars.abtRegistrar.create(null) instanceof AbtRegistrar);
        assertTrue(ComponentRegistrars.remoteConfigRegistrar.create(null) instanceof RemoteConfigRegistrar);
    }
}
