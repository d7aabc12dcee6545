// Stand-in for the data binding runtime's DataBindingComponent.
package g.l;

public interface d {
}
