// Cobblemon stand-in.
package com.cobblemon.mod.common.entity;
public enum PoseType { WALK }
