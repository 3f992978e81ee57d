// NeoForge stand-in.
package net.neoforged.bus.api;
/**
 * No runtime retention, unlike NeoForge's.
 */
public @interface SubscribeEvent {}
