/*
 * Saves and restores a bottom sheet's state (sheet state, peek height and three flags) through a
 * Parcel, after the superclass's own saved data. Both constructors set the same five fields: one
 * copies them from a BottomSheetBehavior, the other reads them back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends SavedStateBase {
   public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelCreator(1);
   public final int sheetState;
   public final int peekHeight;
   public final boolean fitToContents;
   public final boolean hideable;
   public final boolean skipCollapsed;

   /**
    * Reads values in exactly the order writeToParcel writes them: two ints, then three ints for
    * the flags. A flag is true only when its int is 1, so any other value reads back as false.
    */
   public BottomSheetSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.sheetState = parcel.readInt();
      this.peekHeight = parcel.readInt();
      boolean initial = false;
      boolean flag;
      if (parcel.readInt() == 1) {
         flag = true;
      } else {
         flag = false;
      }

      this.fitToContents = flag;
      if (parcel.readInt() == 1) {
         flag = true;
      } else {
         flag = false;
      }

      this.hideable = flag;
      flag = initial;
      if (parcel.readInt() == 1) {
         flag = true;
      }

      this.skipCollapsed = flag;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The superclass data must come first, since the parcel constructor calls super before
      // reading these fields.
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.sheetState);
      parcel.writeInt(this.peekHeight);
      parcel.writeInt(this.fitToContents ? 1 : 0);
      parcel.writeInt(this.hideable ? 1 : 0);
      parcel.writeInt(this.skipCollapsed ? 1 : 0);
   }

   /**
    * Starts from EMPTY_STATE as the parent state and copies five of the behavior's fields as they
    * stand.
    */
   public BottomSheetSavedState(BottomSheetBehavior behavior) {
      super(AbsSavedState.EMPTY_STATE);
      this.sheetState = behavior.M;
      this.peekHeight = behavior.f;
      this.fitToContents = behavior.c;
      this.hideable = behavior.J;
      this.skipCollapsed = behavior.K;
   }
}
