// Stand-in for PickImage's PickSetup (PickImage is not served by the registries): the stand-in dialog has no settings.
package com.vansuita.pickimage.bundle;

public class PickSetup {
}
