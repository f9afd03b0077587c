// Stand-in for kotlinx.coroutines' internal Symbol under the obfuscated name the code uses: a named
// marker token, compared by identity.
package mc;

public final class q_2 {
    private final String symbol;

    public q_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
