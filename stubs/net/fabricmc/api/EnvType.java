// Stand-in for the host: Fabric Loader's sides.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
