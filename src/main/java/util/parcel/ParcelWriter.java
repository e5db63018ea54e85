/*
 * Static helpers with no shared state. Most write Parcel fields in a tagged layout: each field
 * begins with an int whose low 16 bits are the id. Fixed-size values put their byte size in the
 * high 16 bits. Variable-size values put 0xFFFF there, are followed by a length word, and are
 * framed by writeHeader and finishHeader, which must be called as a pair around the payload. The
 * rest read 4-byte integers and fixed-point numbers from a ByteBuffer, derive Opus timing values
 * and fill records through builders.
 */
package util.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.c_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import k6.f3_2;
import k6.i3_2;
import k6.l3_2;
import k6.n0_2;

/** Static helpers: parcel field writers, Opus header data, billing log records and big-endian number reads. */
public final class ParcelWriter {
    /**
     * Called through reflection; any failure to find or invoke the method is swallowed, leaving
     * target unchanged.
     */
    public static void addSuppressed(final Throwable target, final Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
        }
        catch (Exception ex) {}
    }

    /**
     * Copies result.a, result.b and detailCode into a nested record, then wraps that with
     * recordType in the returned record.
     */
    public static f3_2 buildPurchaseRecord(int detailCode, int recordType, c_2 result) {
        n0_2 recordBuilder = f3_2.s();
        n0_2 resultBuilder = l3_2.s();
        int responseCode = result.a;
        resultBuilder.f();
        l3_2.u((l3_2)resultBuilder.p, responseCode);
        String message = result.b;
        resultBuilder.f();
        l3_2.v((l3_2)resultBuilder.p, message);
        resultBuilder.f();
        l3_2.w((l3_2)resultBuilder.p, detailCode);
        recordBuilder.f();
        f3_2.v((f3_2)recordBuilder.p, (l3_2)resultBuilder.a());
        recordBuilder.f();
        f3_2.w((f3_2)recordBuilder.p, recordType);
        return (f3_2)recordBuilder.a();
    }

    /**
     * Builds a big-endian signed 32-bit value from the next four bytes, whatever order the buffer
     * is set to, and divides by 2^16. The masks undo the sign extension of each byte. Bytes 00 01
     * 80 00 give 98304 / 65536 = 1.5.
     */
    public static double readFixed16Dot16(final ByteBuffer byteBuffer) {
        final byte[] array = new byte[4];
        byteBuffer.get(array);
        return (array[0] << 24 & 0xFF000000 | array[1] << 16 & 0xFF0000 | array[2] << 8 & 0xFF00 | (array[3] & 0xFF)) / 65536.0;
    }

    /**
     * Same assembly divided by 2^30, so 0x40000000 reads as 1.0 and 0xC0000000 as -1.0.
     */
    public static double readFixed2Dot30(final ByteBuffer byteBuffer) {
        final byte[] array = new byte[4];
        byteBuffer.get(array);
        return (array[0] << 24 & 0xFF000000 | array[1] << 16 & 0xFF0000 | array[2] << 8 & 0xFF00 | (array[3] & 0xFF)) / 1.073741824E9;
    }

    /**
     * getInt is signed and follows the buffer's byte order; adding 2^32 maps negatives back, so -1
     * becomes 4294967295.
     */
    public static long readUnsignedInt(final ByteBuffer byteBuffer) {
        long value = byteBuffer.getInt();
        if (value < 0L) {
            value += 4294967296L;
        }
        return value;
    }

    /**
     * Reads the high half first. If shifting it by 32 sets the sign bit, the value cannot fit a
     * signed long and this throws. Otherwise the low half is added, so halves 1 and 2 give
     * 4294967298.
     */
    public static long readUnsignedLong(final ByteBuffer byteBuffer) {
        final long high = readUnsignedInt(byteBuffer);
        if ((high << 32) >= 0L) {
            return (high << 32) + readUnsignedInt(byteBuffer);
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    /**
     * The boolean is stored as a four-byte int, 1 or 0, under size 4 (0x40000 is 4 << 16); the id
     * must fit in 16 bits or it mixes with the size.
     */
    public static void writeBoolean(final Parcel parcel, final int id, final boolean value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeFloat(final Parcel parcel, final int id, final float value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeFloat(value);
    }

    public static void writeInt(final Parcel parcel, final int id, final int value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value);
    }

    /**
     * 0x80000 is 8 << 16, the byte size of a long.
     */
    public static void writeLong(final Parcel parcel, final int id, final long value) {
        parcel.writeInt(id | 0x80000);
        parcel.writeLong(value);
    }

    /**
     * Sets the single int value on a new builder and returns the built record.
     */
    public static i3_2 buildIdRecord(final int value) {
        final n0_2 builder = i3_2.s();
        builder.f();
        i3_2.u((i3_2)builder.p, value);
        return (i3_2)builder.a();
    }

    /**
     * Returns three byte arrays: the header unchanged, the pre-skip converted from 48 kHz samples
     * to nanoseconds, and a fixed constant in the same encoding. Pre-skip 312 gives 312 × 10^9 /
     * 48000 = 6,500,000. The header needs at least 12 bytes or indexing throws.
     */
    public static List buildOpusExtras(final byte[] array) {
        // Pre-skip is stored little-endian at bytes 10-11 of the header
        final long preSkip = (array[11] & 0xFF) << 8 | (array[10] & 0xFF);
        final ArrayList list = new ArrayList(3);
        list.add(array);
        list.add(longToBytes(preSkip * 1000000000L / 48000L));
        list.add(longToBytes(80000000L));

        return (List)list;
    }

    public static byte[] longToBytes(final long value) {
        // Uses the device's native byte order, not big-endian.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static void writeBundle(final Parcel parcel, final int id, final Bundle bundle) {
        // A null value writes nothing, so the field is simply absent; each framed writer below
        // does the same.
        if (bundle == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, header);
    }

    public static void writeByteArray(final Parcel parcel, final int id, final byte[] byteArray) {
        if (byteArray == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        parcel.writeByteArray(byteArray);
        finishHeader(parcel, header);
    }

    public static void writeBinder(final Parcel parcel, final int id, final IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, header);
    }

    public static void writeIntArray(final Parcel parcel, final int id, final int[] intArray) {
        if (intArray == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        parcel.writeIntArray(intArray);
        finishHeader(parcel, header);
    }

    public static void writeParcelable(final Parcel parcel, final int id, final Parcelable parcelable, final int flags) {
        if (parcelable == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        // Flags pass straight to writeToParcel; the framing records however many bytes it writes.
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, header);
    }

    public static void writeString(final Parcel parcel, final int id, final String value) {
        if (value == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, header);
    }

    public static void writeStringArray(final Parcel parcel, final int id, final String[] stringArray) {
        if (stringArray == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        parcel.writeStringArray(stringArray);
        finishHeader(parcel, header);
    }

    public static void writeStringList(final Parcel parcel, final int id, final List list) {
        if (list == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, header);
    }

    public static void writeParcelableArray(final Parcel parcel, final int id, final Parcelable[] array, final int flags) {
        if (array == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        final int length = array.length;
        // The count comes first, then each slot holds either 0 for null or an element framed by
        // writeNestedParcelable.
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            final Parcelable parcelable = array[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }
        finishHeader(parcel, header);
    }

    /**
     * Same layout as the array form, but elements are written with flags 0, and each entry is cast
     * to Parcelable, so any other entry throws ClassCastException.
     */
    public static void writeParcelableList(final Parcel parcel, final int id, final List list) {
        if (list == null) {
            return;
        }
        final int header = writeHeader(parcel, id);
        final int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            final Parcelable parcelable = (Parcelable)list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, header);
    }

    // Writes the field id with a placeholder length and returns the position where the data starts
    public static int writeHeader(final Parcel parcel, final int id) {
        // The 0xFFFF in the high half signals that an explicit length word follows. A header
        // starting at position 0 returns 8.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Goes back and fills in the length of the data written since the header
    public static void finishHeader(final Parcel parcel, final int start) {
        final int dataPosition = parcel.dataPosition();
        // start - 4 is the placeholder from writeHeader. With start 8 and the payload ending at
        // 28, 20 is written there, then the position returns to the end so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Writes 1 as a placeholder, then the element, then overwrites the placeholder with the
     * element's byte length and moves back to the end. Data from 12 to 40 leaves 28 in the slot.
     */
    public static void writeNestedParcelable(final Parcel parcel, final Parcelable parcelable, final int flags) {
        final int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        final int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        final int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    /**
     * Reads an Opus TOC byte: the low two bits pick the frame count and the top five bits the
     * configuration, which sets the frame length in microseconds. The result is frames × length.
     */
    public static long computeOpusPacketDuration(final byte toc, final byte frameCountByte) {
        final int tocValue = toc & 0xFF;
        final int frameCountCode = tocValue & 0x3;
        int frames;
        // Code 0 is one frame, codes 1 and 2 are two frames, and code 3 takes the count from the
        // low six bits of the second byte.
        if (frameCountCode != 0) {
            if (frameCountCode != 1 && frameCountCode != 2) {
                frames = (frameCountByte & 0x3F);
            }
            else {
                frames = 2;
            }
        }
        else {
            frames = 1;
        }
        final int config = tocValue >> 3;
        final int sizeIndex = config & 0x3;
        long frameDuration;
        // Configurations 16-31 give 2.5, 5, 10 or 20 ms; 12-15 give 10 or 20 ms, chosen by the low
        // bit; below 12, index 3 means 60 ms and 0-2 mean 10, 20 or 40 ms.
        if (config >= 16) {
            frameDuration = (long)(2500 << sizeIndex);
        }
        else if (config >= 12) {
            frameDuration = (long)(10000 << (sizeIndex & 0x1));
        }
        else if (sizeIndex == 3) {
            frameDuration = (long)60000;
        }
        else {
            frameDuration = (long)(10000 << sizeIndex);
        }
        // TOC 0x78 gives config 15 and one frame, so 20000 µs. TOC 0xFB with second byte 0x05
        // gives config 31 and five frames of 20000 µs, so 100000 µs.
        return frames * frameDuration;
    }
}
