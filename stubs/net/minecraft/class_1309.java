// Stand-in: LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public Object held;
	public boolean blocking;

	public boolean method_24518(Object item) {
		return held == item;
	}

	public boolean method_6039() {
		return blocking;
	}
}
