package app.repository2;

import androidx.fragment.app.u_2;

import core.Unit;

public interface DialogLauncher {
    public abstract Unit showDialog(String name, u_2 host);
}
