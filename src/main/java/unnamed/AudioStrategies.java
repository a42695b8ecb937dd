/*
 * Builds ten lazy values in a fixed order through LazyFactory, one per type initializer, when the
 * class is first loaded. Three of them are kept as public constants for numeric, text and boolean
 * values; the other seven are created but not stored.
 */
package unnamed;

public abstract class AudioStrategies {
  public static final LazyValue NUMERIC_STRATEGY;

  public static final LazyValue TEXT_STRATEGY;

  public static final LazyValue BOOLEAN_STRATEGY;


  static {
    LazyFactory.create(LongStrategyInitializer.INSTANCE);
    LazyFactory.create(ByteStrategyInitializer.INSTANCE);
    LazyFactory.create(CharStrategyInitializer.INSTANCE);
    LazyFactory.create(DoubleStrategyInitializer.INSTANCE);
    LazyFactory.create(ShortStrategyInitializer.INSTANCE);
    NUMERIC_STRATEGY = LazyFactory.create(NumericStrategyInitializer.INSTANCE);
    LazyFactory.create(FloatStrategyInitializer.INSTANCE);
    TEXT_STRATEGY = LazyFactory.create(TextStrategyInitializer.INSTANCE);
    BOOLEAN_STRATEGY = LazyFactory.create(BooleanStrategyInitializer.INSTANCE);
    LazyFactory.create(IntStrategyInitializer.INSTANCE);
  }
}
