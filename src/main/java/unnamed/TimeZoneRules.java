/*
 * Resolves a time zone's UTC offsets from tables of past transitions and, past the table's end,
 * from yearly rules. Sorted epoch-second arrays pair with offset arrays that hold one more entry,
 * so index i+1 gives the offset after transition i. Lookups by instant use binary search on
 * wallTransitions. Lookups by local date-time use savingsInstants, a list of local time pairs
 * built in the constructor. After the last tabulated transition, yearly transitions are generated
 * by g from lastRules and cached for years before 2100. h yields either a single offset or a
 * ZoneOffsetTransition for a local time that falls in a gap or an overlap.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TimeZoneRules extends il4 implements Serializable {
    /**
     * Year-to-transitions cache filled by g; concurrent map so rule lookups from many threads can
     * share it.
     */
    public final ConcurrentHashMap<Integer, ZoneOffsetTransition[]> cache = new ConcurrentHashMap<>();
    public final ZoneOffsetTransitionRule[] lastRules;
    public final ZoneOffset[] standardOffsets;
    /**
     * Epoch seconds of standard-offset changes; standardOffsets[i+1] applies from
     * standardTransitions[i] on.
     */
    public final long[] standardTransitions;
    public final LocalDateTime[] savingsInstants;
    public final long[] wallTransitions;
    public final ZoneOffset[] wallOffsets;

    /**
     * wallOffsets must be exactly one longer than wallTransitions, because the loop below reads
     * wallOffsets[i2+1].
     */
    public TimeZoneRules(long[] standardTransitions, ZoneOffset[] standardOffsets, long[] wallTransitions, ZoneOffset[] wallOffsets, ZoneOffsetTransitionRule[] lastRules) {
        super(0);
        this.standardTransitions = standardTransitions;
        this.standardOffsets = standardOffsets;
        this.wallTransitions = wallTransitions;
        this.wallOffsets = wallOffsets;
        this.lastRules = lastRules;
        // Local date-times on both sides of each wall offset change, earlier one first
        ArrayList arrayList = new ArrayList();
        int i;
        // Each transition adds two entries, for a gap or an overlap alike, so savingsInstants has
        // twice as many entries as wallTransitions and is in ascending order.
        for (int i2 = 0; i2 < wallTransitions.length; i2 = i) {
            ZoneOffset zoneOffset = wallOffsets[i2];
            i = i2 + 1;
            ZoneOffset zoneOffset2 = wallOffsets[i];
            // The transition instant is expressed as a local time using the offset in force before
            // it.
            LocalDateTime transition = LocalDateTime.S(wallTransitions[i2], 0, zoneOffset);
            int i3 = zoneOffset.A;
            int i4 = zoneOffset2.A;
            // Gap example: the offset rises by one hour at local 02:00, giving the pair 02:00 and
            // 03:00, where 03:00 is 02:00 shifted by the offset difference. For a fall the shift
            // is negative and comes first, so an overlap at local 02:00 back one hour gives 01:00
            // and 02:00.
            if (i4 > i3) {
                arrayList.add(transition);
                arrayList.add(transition.U(zoneOffset2.A - i3));
            } else {
                arrayList.add(transition.U(i4 - i3));
                arrayList.add(transition);
            }
        }
        this.savingsInstants = (LocalDateTime[]) arrayList.toArray(new LocalDateTime[arrayList.size()]);
    }

    /**
     * Serialises through a dl3 proxy tagged with type byte 1 rather than through these fields.
     */
    private Object writeReplace() {
        return new dl3((byte) 1, this);
    }

    @Override // unnamed.il4
    public final ZoneOffset a(Instant instant) {
        long j = instant.F;
        int length = this.lastRules.length;
        ZoneOffset[] zoneOffsetArr = this.wallOffsets;
        long[] transitionArr = this.wallTransitions;
        // The rules take over only when rules exist and the instant lies after the last tabulated
        // transition, or there are no tabulated transitions at all.
        if (length > 0 && (transitionArr.length == 0 || j > transitionArr[transitionArr.length - 1])) {
            // The year is found from the local date in the last wall offset: seconds plus offset,
            // divided into 86400-second days, then read as an epoch day.
            ZoneOffsetTransition[] transitions = g(LocalDate.V(ed0.k(zoneOffsetArr[zoneOffsetArr.length - 1].A + j, 86400L)).F);
            ZoneOffsetTransition zoneOffsetTransition = null;
            for (int i = 0; i < transitions.length; i++) {
                zoneOffsetTransition = transitions[i];
                // Returns the offset before the first transition of that year whose instant is
                // still ahead; if none is ahead, the loop leaves the last transition and its
                // after-offset is returned.
                if (j < zoneOffsetTransition.z.N(zoneOffsetTransition.A)) {
                    return zoneOffsetTransition.A;
                }
            }
            return zoneOffsetTransition.B;
        }
        // Binary search example with transitions [100, 200]: 150 gives -2, turned into 0, so the
        // offset is wallOffsets[1]; 50 gives -1, turned into -1, so wallOffsets[0]; exactly 200
        // gives index 1, so wallOffsets[2].
        int binarySearch = Arrays.binarySearch(transitionArr, j);
        if (binarySearch < 0) {
            binarySearch = -binarySearch;
            binarySearch += -2;
        }
        return zoneOffsetArr[binarySearch + 1];
    }

    @Override // unnamed.il4
    public final ZoneOffsetTransition b(LocalDateTime localDateTime) {
        Object info = h(localDateTime);
        if (info instanceof ZoneOffsetTransition) {
            return (ZoneOffsetTransition) info;
        }
        return null;
    }

    @Override // unnamed.il4
    public final List<ZoneOffset> c(LocalDateTime localDateTime) {
        Object info = h(localDateTime);
        if (info instanceof ZoneOffsetTransition) {
            ZoneOffsetTransition zoneOffsetTransition = (ZoneOffsetTransition) info;
            ZoneOffset zoneOffset = zoneOffsetTransition.B;
            int i = zoneOffset.A;
            ZoneOffset zoneOffset2 = zoneOffsetTransition.A;
            // A gap yields an empty list because that local time never occurs; an overlap yields
            // both offsets, earlier offset first.
            return i > zoneOffset2.A ? Collections.EMPTY_LIST : Arrays.asList(zoneOffset2, zoneOffset);
        }
        return Collections.singletonList((ZoneOffset) info);
    }

    @Override // unnamed.il4
    public final boolean d(Instant instant) {
        long j = instant.F;
        long[] transitionArr = this.standardTransitions;
        int binarySearch = Arrays.binarySearch(transitionArr, j);
        if (binarySearch < 0) {
            binarySearch = -binarySearch;
            binarySearch += -2;
        }
        return !this.standardOffsets[binarySearch + 1].equals(a(instant));
    }

    @Override // unnamed.il4
    public final boolean e() {
        // Fixed when there are no transitions or rules and the single wall offset equals the
        // single standard offset.
        long[] transitionArr = this.wallTransitions;
        return transitionArr.length == 0 && this.lastRules.length == 0 && this.wallOffsets[0].equals(this.standardOffsets[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimeZoneRules) {
            TimeZoneRules timeZoneRules = (TimeZoneRules) obj;
            if (Arrays.equals(this.standardTransitions, timeZoneRules.standardTransitions) && Arrays.equals(this.standardOffsets, timeZoneRules.standardOffsets) && Arrays.equals(this.wallTransitions, timeZoneRules.wallTransitions) && Arrays.equals(this.wallOffsets, timeZoneRules.wallOffsets) && Arrays.equals(this.lastRules, timeZoneRules.lastRules)) {
                return true;
            }
        } else if ((obj instanceof hl4) && e() && a(Instant.H).equals(((hl4) obj).z)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.il4
    public final boolean f(LocalDateTime localDateTime, ZoneOffset zoneOffset) {
        return c(localDateTime).contains(zoneOffset);
    }

    // Transitions of the given year built from the last rules; years before 2100 are cached
    public final ZoneOffsetTransition[] g(int i) {
        Integer valueOf = Integer.valueOf(i);
        ConcurrentHashMap<Integer, ZoneOffsetTransition[]> concurrentHashMap = this.cache;
        ZoneOffsetTransition[] cached = concurrentHashMap.get(valueOf);
        if (cached != null) {
            return cached;
        }
        // One transition per rule, kept in rule order; with no rules the result is an empty array.
        ZoneOffsetTransitionRule[] rules = this.lastRules;
        ZoneOffsetTransition[] transitions = new ZoneOffsetTransition[rules.length];
        for (int i2 = 0; i2 < rules.length; i2++) {
            ZoneOffsetTransitionRule rule = rules[i2];
            ZoneOffset zoneOffset = rule.G;
            int i3 = zoneOffset.A;
            ji0 dayOfWeek = rule.B;
            byte b = rule.A;
            Month month = rule.z;
            LocalDate date;
            // A negative day counts back from the end of the month: the day is the month's length
            // plus one plus b, so b = -1 in a 31-day month gives day 31.
            if (b < 0) {
                IsoChronology isoChronology = IsoChronology.z;
                long j = i;
                // The month length depends on whether the year is a leap year, so February rules
                // resolve correctly in either kind of year.
                int m = (month.m(IsoChronology.isLeapYear(j)) + 1) + b;
                LocalDate localDate = LocalDate.I;
                ChronoField.YEAR.e(j);
                ChronoField.DAY_OF_MONTH.e(m);
                date = LocalDate.O(i, month, m);
                if (dayOfWeek != null) {
                    date = date.c0(new z03(1, dayOfWeek));
                }
            } else {
                LocalDate localDate2 = LocalDate.I;
                ChronoField.YEAR.e(i);
                ed0.y("month", month);
                ChronoField.DAY_OF_MONTH.e(b);
                date = LocalDate.O(i, month, b);
                if (dayOfWeek != null) {
                    date = date.c0(new z03(0, dayOfWeek));
                }
            }
            // The local date-time is built from the date adjusted by rule.D and the rule's time C,
            // before any time-definition correction.
            LocalDateTime transition = LocalDateTime.R(date.X(rule.D), rule.C);
            int timeDefinition = rule.E;
            ZoneOffset standardOffset = rule.F;
            // Definition index 0 shifts the time by the before-offset minus ZoneOffset.E, index 2
            // by the before-offset minus the rule's standard offset, and any other index leaves it
            // unchanged.
            int definitionIndex = vb0.F(timeDefinition);
            if (definitionIndex != 0) {
                if (definitionIndex == 2) {
                    transition = transition.U(i3 - standardOffset.A);
                }
            } else {
                transition = transition.U(i3 - ZoneOffset.E.A);
            }
            transitions[i2] = new ZoneOffsetTransition(transition, zoneOffset, rule.H);
        }
        // Only years below 2100 are stored; putIfAbsent keeps the first array when two threads
        // compute the same year.
        if (i < 2100) {
            concurrentHashMap.putIfAbsent(valueOf, transitions);
        }
        return transitions;
    }

    public final Object h(LocalDateTime localDateTime) {
        int length = this.lastRules.length;
        int i = 0;
        LocalDateTime[] localDateTimeArr = this.savingsInstants;
        historicSearch: {
            // Labelled block: leaving it early runs the table search below, and the rule path
            // returns from inside it.
            if (length > 0) {
                if (localDateTimeArr.length != 0) {
                    LocalDateTime last = localDateTimeArr[localDateTimeArr.length - 1];
                    if (last != null) {
                        if (localDateTime.P(last) <= 0) {
                            break historicSearch;
                        }
                    } else {
                        long toEpochDay = localDateTime.F.toEpochDay();
                        long toEpochDay1 = last.F.toEpochDay();
                        if (toEpochDay <= toEpochDay1 && (toEpochDay != toEpochDay1 || localDateTime.G.X() <= last.G.X())) {
                            break historicSearch;
                        }
                    }
                }
                // Local times after the table's last entry are resolved against the rule
                // transitions of that local year.
                ZoneOffsetTransition[] transitions = g(localDateTime.F.F);
                int count = transitions.length;
                Object info = null;
                for (; i < count; i++) {
                    ZoneOffsetTransition zoneOffsetTransition = transitions[i];
                    info = zoneOffsetTransition;
                    LocalDateTime transitionStart = zoneOffsetTransition.z;
                    LocalDateTime transitionEnd = zoneOffsetTransition.z;
                    ZoneOffset offsetAfter = zoneOffsetTransition.B;
                    ZoneOffset offsetBefore = zoneOffsetTransition.A;
                    // Gap case: a time before the start gets the before-offset, a time at or after
                    // the start plus the offset difference gets the after-offset, and a time in
                    // between keeps the transition.
                    if (offsetAfter.A > offsetBefore.A) {
                        if (localDateTime.Q(transitionStart)) {
                            info = offsetBefore;
                        } else if (!localDateTime.Q(transitionEnd.U(offsetAfter.A - offsetBefore.A))) {
                            info = offsetAfter;
                        }
                    } else if (localDateTime.Q(transitionStart)) {
                        if (localDateTime.Q(transitionEnd.U(offsetAfter.A - offsetBefore.A))) {
                            info = offsetBefore;
                        }
                    } else {
                        info = offsetAfter;
                    }
                    // The loop stops once the time falls inside or before a transition; otherwise
                    // it moves to the year's next transition, and after the last one the
                    // after-offset is returned.
                    if (info instanceof ZoneOffsetTransition || info.equals(offsetBefore)) {
                        break;
                    }
                }
                return info;
            }
        }
        // Local time example with savingsInstants [02:00, 03:00] and offsets [A, B]: 01:00 returns
        // -1 and so A; 04:00 returns -3, turned into 1, an odd index, so B; 02:30 returns -2,
        // turned into 0, an even index, so a transition.
        int binarySearch = Arrays.binarySearch(localDateTimeArr, localDateTime);
        ZoneOffset[] zoneOffsetArr = this.wallOffsets;
        if (binarySearch == -1) {
            return zoneOffsetArr[0];
        }
        if (binarySearch < 0) {
            binarySearch = -binarySearch;
            binarySearch += -2;
        } else if (binarySearch < localDateTimeArr.length - 1 && localDateTimeArr[binarySearch].equals(localDateTimeArr[binarySearch + 1])) {
            binarySearch++;
        }
        // An odd index lies between two pairs, so one offset applies, namely the one after pair
        // index/2.
        if ((binarySearch & 1) != 0) {
            return zoneOffsetArr[(binarySearch / 2) + 1];
        }
        LocalDateTime localDateTime2 = localDateTimeArr[binarySearch];
        LocalDateTime localDateTime3 = localDateTimeArr[binarySearch + 1];
        ZoneOffset zoneOffset = zoneOffsetArr[binarySearch / 2];
        ZoneOffset zoneOffset2 = zoneOffsetArr[(binarySearch / 2) + 1];
        // The transition is always anchored at the local time under the before-offset, which is
        // the earlier entry for a gap and the later one for an overlap.
        return zoneOffset2.A > zoneOffset.A ? new ZoneOffsetTransition(localDateTime2, zoneOffset, zoneOffset2) : new ZoneOffsetTransition(localDateTime3, zoneOffset, zoneOffset2);
    }

    @Override
    public final int hashCode() {
        // Combines hashes of the same five arrays that equals compares, so rules that are equal as
        // the same class hash alike.
        return Arrays.hashCode(this.standardTransitions) ^ Arrays.hashCode(this.standardOffsets) ^ Arrays.hashCode(this.wallTransitions) ^ Arrays.hashCode(this.wallOffsets) ^ Arrays.hashCode(this.lastRules);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StandardZoneRules[currentStandardOffset=");
        ZoneOffset[] zoneOffsetArr = this.standardOffsets;
        // Shows only the last standard offset, which is the one currently in force.
        sb.append(zoneOffsetArr[zoneOffsetArr.length - 1]);
        sb.append("]");
        return sb.toString();
    }
}
