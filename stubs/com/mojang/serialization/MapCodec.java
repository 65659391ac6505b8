// Stand-in for Mojang's libraries: not the real class.
package com.mojang.serialization;
public class MapCodec<A> {}
