/*
 * Resolves one class reference once, when the holder is initialized, and exposes it as a constant.
 * Reading a static field of that class also forces the class to initialize.
 */
package unnamed;

public abstract class ProtoClassHolder {

  public static final Class protoClass;

  static {
    Class protoClass_temp = null;
    try {
      if (false) throw new ClassNotFoundException();
      protoClass_temp = com.explorestack.protobuf.s2.class;
        com.explorestack.protobuf.s2 test = com.explorestack.protobuf.s2.f;
    } catch (ClassNotFoundException e) {
    }
    protoClass = protoClass_temp;
  }
}
