// Stand-in for Curios: not the real class.
package top.theillusivec4.curios.api.client;
public interface ICurioRenderer {}
