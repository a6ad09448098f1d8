/*
 * Holds an immutable set of track choices: overrides by track type, disabled track types, text
 * languages, text role flags and a forced-text-only flag. toBuilder copies every collection into
 * mutable ones, and the Builder's methods only remove or reset values. build copies them again
 * into a new instance, so the original never changes.
 */
package com.playback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * How the player picks its tracks: the track chosen for a track type, the track types turned off,
 * and the text track preferences (languages, role flags, forced text only). Change a copy through
 * toBuilder().
 */
public final class TrackSelectionParams {
    /** The id of the track chosen over the player's own pick, by track type. */
    public final Map<Integer, String> overrides;
    public final Set<Integer> disabledTrackTypes;
    public final List<String> textLanguages;
    public final int textRoleFlags;
    public final boolean forcedTextOnly;

    public TrackSelectionParams(Map<Integer, String> overrides, Set<Integer> disabledTrackTypes, List<String> textLanguages, int textRoleFlags, boolean forcedTextOnly) {
        // Copies before wrapping, so later changes to the caller's collections don't reach this
        // instance, and duplicates in disabledTrackTypes collapse to one.
        this.overrides = Collections.unmodifiableMap(new HashMap<>(overrides));
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(disabledTrackTypes));
        this.textLanguages = Collections.unmodifiableList(new ArrayList<>(textLanguages));
        this.textRoleFlags = textRoleFlags;
        this.forcedTextOnly = forcedTextOnly;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Map<Integer, String> overrides;
        private final Set<Integer> disabledTrackTypes;
        private final List<String> textLanguages;
        private int textRoleFlags;
        private boolean forcedTextOnly;

        private Builder(TrackSelectionParams parameters) {
            this.overrides = new HashMap<>(parameters.overrides);
            this.disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
            this.textLanguages = new ArrayList<>(parameters.textLanguages);
            this.textRoleFlags = parameters.textRoleFlags;
            this.forcedTextOnly = parameters.forcedTextOnly;
        }

        public Builder clearOverrides(int trackType) {
            // The int is boxed and removed as a key, so only that track type's override goes; an
            // absent type is a no-op.
            this.overrides.remove(trackType);
            return this;
        }

        public Builder enableTrackType(int trackType) {
            // Removes the boxed type from the set; a type that is already enabled stays as it is.
            this.disabledTrackTypes.remove(trackType);
            return this;
        }

        public Builder clearTextLanguages() {
            this.textLanguages.clear();
            return this;
        }

        public Builder clearTextRoles() {
            // Zero clears every role bit.
            this.textRoleFlags = 0;
            return this;
        }

        public Builder clearForcedText() {
            this.forcedTextOnly = false;
            return this;
        }

        public TrackSelectionParams build() {
            // Copies again, so the same Builder can keep editing without changing params it
            // already built.
            return new TrackSelectionParams(this.overrides, this.disabledTrackTypes, this.textLanguages, this.textRoleFlags, this.forcedTextOnly);
        }
    }
}
