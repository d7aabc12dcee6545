/*
 * Supplies one VocalDetailFragment per BangCC in the list, handing each entry over as Gson JSON in
 * the fragment's arguments.
 */
package app.vocab.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.BangCC;
import app.vocab.detail.VocalDetailFragment;

import com.google.gson.Gson;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class VocalPagerAdapter extends FragmentStatePagerAdapter {
   public final List<BangCC> vocals;
   public final Gson gson;

   /**
    * A ViewPager calls this on each live page when the data set changes; hiding the meaning panel
    * and returning POSITION_UNCHANGED resets revealed meanings while keeping the existing
    * fragments.
    */
   @Override
   public int getItemPosition(Object object) {
      ((VocalDetailFragment)object).lnMean.setVisibility(View.GONE);
      return POSITION_UNCHANGED;
   }

   @Override
   public Fragment getItem(int position) {
      BangCC vocal = this.vocals.get(position);
      Fragment fragment = new VocalDetailFragment();
      Bundle bundle = new Bundle();
      // The key must match the one VocalDetailFragment reads back.
      bundle.putString("VOCAL_DETAIL", this.gson.toJson(vocal));
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public int getCount() {
      return this.vocals.size();
   }

   public VocalPagerAdapter(FragmentManager fm, List<BangCC> vocals, Gson gson, Context context) {
      super(fm);
      this.vocals = vocals;
      this.gson = gson;
   }
}
