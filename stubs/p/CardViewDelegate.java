// Stand-in for CardView's delegate interface (androidx.cardview keeps it package-private).
package p;

public interface CardViewDelegate {
}
