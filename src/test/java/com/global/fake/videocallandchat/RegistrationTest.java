/*
 * Tests the sign-up path: the age wheel's items and selection, and the need for both names before
 * GenderActivity opens. It also tests the gender choice, which writes Constants.selectedGender.
 * The listing adapter mixes callers with an ad row at every fifth position from 5 on, and its play
 * button stores the caller and opens FV_MainActivity.
 */
package com.global.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fakevideocall.app.components.util.Constants;
import com.global.fake.videocallandchat.utils.VideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.VideoItem;

/**
 * Registration, the gender choice and the callers' list.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void registrationNeedsBothNamesThenOpensGender() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // The wheel's first child is the row holding one view per age.
        ViewGroup ages = (ViewGroup) registration.datepicker.getChildAt(0);
        // Ages 18 to 60 inclusive: 60 - 18 + 1 = 43 items, so index 42 is 60.
        assertEquals(43, ages.getChildCount());
        assertEquals("18", ((TextView) ages.getChildAt(0)).getText());
        assertEquals("60", ((TextView) ages.getChildAt(42)).getText());
        // Index 3, age 21, starts selected.
        assertTrue(ages.getChildAt(3).isSelected());
        // Tapping an item makes it current and moves the selection, so only one item is selected
        // at a time.
        ages.getChildAt(10).performClick();
        assertTrue(ages.getChildAt(10).isSelected());
        assertFalse(ages.getChildAt(3).isSelected());

        registration.etName.setText("Ann");
        registration.btdSubmit.performClick();
        // With only the first name, the toast shows and no screen starts. The text is matched as
        // the app spells it.
        assertEquals("Please Fill all fileds!", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());
        registration.etLName.setText("Lee");
        registration.btdSubmit.performClick();
        // A full form stores Login as true and opens the gender screen.
        assertTrue(registration.prefs.preferences.getBoolean("Login", false));
        Screens.assertNext(GenderActivity.class);
    }

    @Test
    public void genderSetsTheListAndOpensTheListing() {
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        // Each choice sets the static gender and starts the listing; Screens.assertNext consumes
        // one intent per click.
        gender.lyMale.performClick();
        assertEquals("male", Constants.selectedGender);
        Screens.assertNext(FV_ListingActivity.class);
        gender.lyFemale.performClick();
        assertEquals("female", Constants.selectedGender);
        Screens.assertNext(FV_ListingActivity.class);
    }

    @Test
    public void listingShowsTheCallersAndTheirPlayButtonSchedulesOne() {
        // Set before building, since the listing reads it when it fills the adapter.
        Constants.selectedGender = "male";
        FV_ListingActivity listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
        VideoAdapter adapter = listing.videoAdapter;
        // Six callers plus one ad row: rows 0 to 4 are callers, row 5 is the ad and row 6 is the
        // sixth caller.
        assertEquals(7, adapter.getItemCount());
        RecyclerView list = listing.findViewById(R.id.rvVideos);
        VideoAdapter.AdsViewHolder ad = (VideoAdapter.AdsViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(5));
        adapter.bindViewHolder(ad, 5);
        // The ad row's native load fails through a post on the main looper, so idle runs before
        // its placeholder is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ViewGroup.GONE, ad.fl_adplaceholder.getVisibility());
        VideoAdapter.RViewHolder row = (VideoAdapter.RViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(6));
        adapter.bindViewHolder(row, 6);
        assertEquals("Henry", row.tvName.getText());

        // Play stores the caller's image URI and video name in the helper's preferences and starts
        // FV_MainActivity; that intent then builds the call screen.
        row.imgPlay.performClick();
        assertEquals("android.resource://com.global.fake.videocallandchat/drawable/caller_m6", adapter.helper.preferences.getString("image_name", ""));
        assertEquals("vid4", adapter.helper.preferences.getString("Video", ""));
        FV_MainActivity main = Robolectric.buildActivity(FV_MainActivity.class, Screens.assertNext(FV_MainActivity.class)).setup().get();
        assertEquals("Henry", main.nameText.getText());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(R.drawable.ic_back, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        // Static; set to female for the tests after this one.
        Constants.selectedGender = "female";
    }

    @Test
    public void everyVideoHasOneRowAndAdsTakeEveryFifth() {
        FV_ListingActivity listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
        RecyclerView list = listing.findViewById(R.id.rvVideos);
        for (int size : new int[]{6, 10, 14}) {
            // A new adapter for each size, so rows from an earlier size never mix in.
            VideoAdapter adapter = new VideoAdapter(listing);
            List<VideoItem> videos = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Distinct names let the set catch a caller shown twice.
                videos.add(new VideoItem("caller" + i, "", ""));
            }
            adapter.addVideos(videos, "");
            Set<CharSequence> shown = new HashSet<>();
            for (int row = 0; row < adapter.getItemCount(); row++) {
                // Type 1 is an ad, at rows 5, 10, 15 and so on; every other row is a caller. For
                // 10 videos, the ads at 5 and 10 push the tenth caller to row 11, so there are at
                // least 12 rows.
                assertEquals(row > 0 && row % 5 == 0 ? 1 : 0, adapter.getItemViewType(row));
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
                adapter.bindViewHolder(holder, row);
                if (holder instanceof VideoAdapter.RViewHolder) {
                    // add returns false on a repeated name, which fails the check.
                    assertTrue(shown.add(((VideoAdapter.RViewHolder) holder).tvName.getText()));
                }
            }
            // A set size equal to the list size means every video got exactly one row.
            assertEquals(size, shown.size());
        }
    }
}
