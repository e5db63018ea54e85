package app.reports;

import app.listeners.PngAndEventFileFilter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A report folder: its event files, read in CHARSET. */
public final class ReportPersistence {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final File folder;

    public ReportPersistence(File folder) {
        this.folder = folder;
    }

    /** The contents of the folder's event files, in file name order. */
    public List<String> readEvents() throws IOException {
        File[] files = folder.listFiles(PngAndEventFileFilter.EVENT_FILTER);
        List<String> events = new ArrayList<>();
        if (files == null) {
            return events;
        }
        Arrays.sort(files);
        for (File file : files) {
            events.add(new String(Files.readAllBytes(file.toPath()), CHARSET));
        }
        return events;
    }
}
