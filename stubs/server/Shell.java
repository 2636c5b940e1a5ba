// Stand-in server: the app shell: home and paper pages, app update, scanning.
package server;

final class Shell {
    private Shell() {
    }

    static void register(StandInServer server) {
    }
}
