// Stand-in server: words, texts, sentences, phonetic symbols, dubbing and small classes.
package server;

final class Practice {
    private Practice() {
    }

    static void register(StandInServer server) {
    }
}
