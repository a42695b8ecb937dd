/*
 * Singleton comparator that orders Comparable values from largest to smallest. It implements both
 * java.util.Comparator and the j$ Comparator, so desugared code can use it too. All thenComparing
 * variants delegate to the default implementations in Comparator$_CC.
 */
package unnamed;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import org.jetbrains.annotations.NotNull;

public final class ReverseNaturalOrder implements Comparator, j$.util.Comparator {
   @NotNull
   public static final ReverseNaturalOrder REVERSE_ORDER = new ReverseNaturalOrder();

   @Override
   public final int compare(Object first, Object second) {
      Comparable firstComparable = (Comparable)first;
      Comparable secondComparable = (Comparable)second;
      // These calls throw NullPointerException for a null argument, so nulls are rejected rather
      // than sorted.
      firstComparable.getClass();
      secondComparable.getClass();
      // Swapping the arguments reverses the order: compare(1, 2) calls 2.compareTo(1), which is
      // positive, so 2 sorts first.
      return secondComparable.compareTo(firstComparable);
   }

   @Override
   public final Comparator reversed() {
      // Reversing returns the natural-order singleton instead of wrapping this comparator.
      return NaturalOrder.INSTANCE;
   }

   @Override
   public Comparator thenComparing(Comparator comparator) {
      return Comparator$_CC.$default$thenComparing(this, comparator);
   }

   @Override
   public Comparator thenComparingDouble(ToDoubleFunction function) {
      return Comparator$_CC.$default$thenComparingDouble(this, function);
   }

   @Override
   public Comparator thenComparingInt(ToIntFunction function) {
      return Comparator$_CC.$default$thenComparingInt(this, function);
   }

   @Override
   public Comparator thenComparingLong(ToLongFunction function) {
      return Comparator$_CC.$default$thenComparingLong(this, function);
   }

   @Override
   public Comparator thenComparing(Function function) {
      return Comparator$_CC.$default$thenComparing(this, function);
   }

   @Override
   public Comparator thenComparing(Function function, Comparator comparator) {
      return Comparator$_CC.$default$thenComparing(this, function, comparator);
   }
}
