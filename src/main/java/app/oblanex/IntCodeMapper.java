/*
 * Declares a single method mapping one integer code to another.
 */
package app.oblanex;

public interface IntCodeMapper {

	public int map(final int javaCode);
}
