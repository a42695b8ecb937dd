/*
 * Groups three dependencies so they travel as one value; each final field is set once by the
 * constructor.
 */
package unnamed;

public final class DependencyHolder {
  public final PrimaryDependency first;
  public final SecondaryDependency second;
  public final ServiceHolder2 third;

  public DependencyHolder(PrimaryDependency first, SecondaryDependency second, ServiceHolder2 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
