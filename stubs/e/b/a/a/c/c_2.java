/*
 * Stand-in for a guide-overlay library that can't be had here (no registry serves it), under the
 * names the code uses: told when a guide overlay shows (a) and when it is removed (b).
 */
package e.b.a.a.c;

import e.b.a.a.a.g_2;

public interface c_2 {
    void a(g_2 controller);

    void b(g_2 controller);
}
