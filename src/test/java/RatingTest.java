/*
 * Checks how ratings combine. Each tab's average slider holds the truncated mean of its named
 * criteria only. Summary copies each tab's average and averages those. The Graph tab copies the
 * averages into avgs and avgs1. Marker positions are read through MySliderUI.getXx.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class RatingTest {
    Cursor cursor;

    @Before
    public void newModel() {
        cursor = Program.fresh();
    }

    /**
     * Sets every slider except the last one, the average, and except slots named "UD"; expected
     * picks sliders1, the expected ratings, over sliders.
     */
    void rateAll(int tab, int value, boolean expected) {
        for (int i = 0; i < cursor.attributeNames[tab].length - 1; i++) {
            if (!"UD".equals(cursor.attributeNames[tab][i])) {
                (expected ? cursor.sliders1 : cursor.sliders)[tab][i].setValue(value);
            }
        }
    }

    @Test
    public void averageIsTheTruncatedMeanOfTheNamedCriteriaOnly() {
        Program.edt(() -> {
            // (10 + 20 + 25 + 0 + 0 + 10) / 6 = 65 / 6, truncated to 10.
            int[] values = {10, 20, 25, 0, 0, 10};
            for (int i = 0; i < values.length; i++) {
                cursor.sliders[1][i].setValue(values[i]);
            }
            // An unused user slot does not count.
            cursor.sliders[1][6].setValue(100);
        });
        assertEquals(10, cursor.sliders[1][8].getValue());
    }

    @Test
    public void expectedRatingUpdatesItsAverageAndMovesTheMarkers() {
        Program.edt(() -> cursor.sliders1[2][3].setValue(80));
        // Tab 2 has eight criteria, seven left at the default 50: (350 + 80) / 8 = 53.
        assertEquals((50 * 7 + 80) / 8, cursor.sliders1[2][10].getValue());
        // A marker sits at value / 10 * 28.5 truncated: 80 gives 228 and the average 53 gives 151.
        assertEquals((int) (8.0 * 28.5), ((MySliderUI) cursor.sliders[2][3].getUI()).getXx());
        assertEquals((int) (5.3 * 28.5), ((MySliderUI) cursor.sliders[2][10].getUI()).getXx());
    }

    @Test
    public void summaryMirrorsEachTabAverageAndAveragesThemAll() {
        Program.edt(() -> {
            rateAll(1, 60, false);
            rateAll(3, 30, false);
            rateAll(5, 80, true);
            cursor.tabbedPane.setSelectedIndex(1);
            // Leaving Summary and selecting it again makes it take the new tab averages.
            cursor.tabbedPane.setSelectedIndex(0);
        });
        int[] summary = new int[5];
        for (int i = 0; i < 5; i++) {
            summary[i] = cursor.sliders[0][i].getValue();
        }
        assertArrayEquals(new int[] {60, 0, 30, 0, 0}, summary);
        // The tab averages sum to 60 + 0 + 30 + 0 + 0 = 90, and 90 / 5 = 18.
        assertEquals(90 / 5, cursor.sliders[0][5].getValue());
        // The Portfolio Management summary slider carries that tab's expected average of 80 as its
        // marker.
        assertEquals((int) (8.0 * 28.5), ((MySliderUI) cursor.sliders[0][4].getUI()).getXx());
        // Overall expected: (50 * 4 + 80) / 5 = 56.
        assertEquals((int) (5.6 * 28.5), ((MySliderUI) cursor.sliders[0][5].getUI()).getXx());
    }

    @Test
    public void graphTabTakesTheAveragesAndMainMenuReturnsToSummary() {
        Program.edt(() -> {
            rateAll(3, 40, false);
            rateAll(2, 70, true);
            cursor.tabbedPane.setSelectedIndex(6);
        });
        // One entry per rated tab, in tab order: avgs holds current averages and avgs1 expected
        // ones.
        assertArrayEquals(new int[] {0, 0, 40, 0, 0}, cursor.avgs);
        assertArrayEquals(new int[] {50, 70, 50, 50, 50}, cursor.avgs1);
        Program.edt(() -> cursor.graphMainMenuButton.doClick());
        assertEquals(0, cursor.tabbedPane.getSelectedIndex());
    }
}
