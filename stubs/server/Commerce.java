// Stand-in server: courses, classes, activation codes, orders and payment, answer machines, photographed homework.
package server;

final class Commerce {
    private Commerce() {
    }

    static void register(StandInServer server) {
    }
}
