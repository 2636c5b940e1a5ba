// Stand-in server: the study hub, listen-and-speak and reading papers, score reports.
package server;

final class Papers {
    private Papers() {
    }

    static void register(StandInServer server) {
    }
}
