/*
 * Keeps an ordered list that serves two uses: applying trim-path entries to a Path, and looking up
 * registered transcoder entries by source and target class. Both constructor branches start with
 * an empty list, so the kind argument does not change the result. The lookup methods are
 * synchronized on the registry; applyToPath is not.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList items;

    public TranscoderRegistry(int kind) {
        switch(kind) {
            case 1: {
                this.items = new ArrayList();
                return;
            }
            default: {
                this.items = new ArrayList();
            }
        }
    }

    public void applyToPath(Path path) {
        ArrayList list = this.items;
        // Walks from the last entry to the first and applies each visible trim in that order; null
        // or hidden entries are skipped.
        for(int index = list.size() - 1; index >= 0; --index) {
            TrimPath trimPath = (TrimPath)list.get(index);
            Matrix matrix = PathUtils.sharedMatrix;
            if(trimPath != null && !trimPath.hidden) {
                // Start and end are percentages and offset is in degrees, so each is turned into a
                // fraction: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
                float start = trimPath.start.value() / 100.0f;
                float end = trimPath.end.value() / 100.0f;
                float offset = trimPath.offset.value() / 360.0f;
                PathUtils.applyTrimPath(path, start, end, offset);
            }
        }
    }

    public synchronized Transcoder getTranscoder(Class fromClass, Class toClass) {
        TranscoderEntry entry;
        // When the source already fits the target type, ListProcessor.INSTANCE is returned without
        // reading the list; for example, Integer to Number.
        if(toClass.isAssignableFrom(fromClass)) {
            return ListProcessor.INSTANCE;
        }
        // The first match in insertion order wins: the entry's source class must accept fromClass,
        // and its output class must fit toClass.
        for(Object item: this.items) {
            entry = (TranscoderEntry)item;
            if(entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException(("No transcoder registered to transcode from " + fromClass + "" + toClass));
    }

    public synchronized ArrayList getTranscodeClasses(Class fromClass, Class toClass) {
        ArrayList classes = new ArrayList();
        // A direct type match yields a list holding only toClass.
        if(toClass.isAssignableFrom(fromClass)) {
            classes.add(toClass);
            return classes;
        }
        for(Object item: this.items) {
            TranscoderEntry entry = (TranscoderEntry)item;
            // Uses the same matching rule as getTranscoder but collects every distinct output
            // class instead of stopping at the first. An empty list means nothing matches.
            if(entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass) && !classes.contains(entry.toClass)) {
                classes.add(entry.toClass);
            }
        }
        return classes;
    }
}
