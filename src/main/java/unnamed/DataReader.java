/*
 * Interface with no methods, so it is used only as a type.
 */
package unnamed;

public interface DataReader {
}
