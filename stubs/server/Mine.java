// Stand-in server: the Mine tab, settings, feedback and reports.
package server;

final class Mine {
    private Mine() {
    }

    static void register(StandInServer server) {
    }
}
