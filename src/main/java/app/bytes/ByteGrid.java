/*
 * Holds a fixed-size grid of bytes stored row by row, so cells[y][x] is column x of row y, and
 * renders it as text with two characters per cell.
 */
package app.bytes;

public final class ByteGrid {
	public final byte[][] cells;
	public final int width;
	public final int height;
	
	public ByteGrid(int aWidth, int aHeight) {
		cells = new byte[aHeight][aWidth];
		width = aWidth;
		height = aHeight;
	}
	
	public final byte get(int x, int y) {return cells[y][x];}
	/**
	 * The cast keeps only the low 8 bits of value, so 300 is stored as 44.
	 */
	public final void set(int x, int y, int value) {cells[y][x] = (byte)value;}
	public final void setFlag(int x, int y, boolean f) {cells[y][x] = (byte)(f ? 1 : 0);}
	
	@Override public final String toString() {
		final int w = width;
		final int h = height;
		final StringBuilder sb = new StringBuilder(w*2*h + 2);
		for(int y=0;y<h;++y) {
			byte[] temp = cells[y];
			for(int x=0;x<w;++x) {
				// A 0 or 1 prints as a space and the digit, and any other value prints as two
				// spaces; a row holding 1 then 5 renders as " 1" then "  " then a newline.
				switch(temp[x]) {
					case 0:sb.append(" 0");break;
					case 1:sb.append(" 1");break;
					default:sb.append("  ");break;}}
			sb.append('\n');}
		return sb.toString();}}
