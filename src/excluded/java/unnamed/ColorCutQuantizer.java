/*
 * Reduces ARGB pixels to at most maxColors swatches by median cut. The constructor packs each
 * pixel into a 15-bit index, counts the indices in histogram, zeroes colors the filters reject and
 * lists the rest in ascending order in distinctColors. When few enough colors remain, each becomes
 * its own swatch. Otherwise ColorBox ranges over distinctColors are split, largest volume first,
 * and each box is averaged into a swatch. Every ColorBox reads both shared arrays and reorders
 * parts of distinctColors.
 */
package unnamed;

import android.graphics.Color;
import android.util.TimingLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public final class ColorCutQuantizer {

  /**
   * Largest volume comes first; volumes never exceed 32768, so the subtraction cannot overflow.
   */
  public static final Comparator VOLUME_COMPARATOR = new Comparator()
  {
    public int compareVolumes(ColorBox box1, ColorBox box2)
    {
      return box2.getVolume() - box1.getVolume();
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareVolumes((ColorBox)obj, (ColorBox)obj1);
    }
  };
  public final List quantizedColors;
  public final ColorPalette.Filter filters[];
  public final float hsl[] = new float[3];
  public final TimingLogger timingLogger = null;
  public final int histogram[];
  public final int distinctColors[];

  public ColorCutQuantizer(int pixels[], int maxColors, ColorPalette.Filter filters[])
  {
    this.filters = filters;
    // one slot per color at 5 bits per channel
    histogram = new int[32768];
    // Overwrites the caller's pixels in place; each index is in 0..32767, so it is always a valid
    // histogram slot.
    for (int i = 0; i < pixels.length; i++)
    {
      pixels[i] = quantizeRgb(pixels[i]);
      histogram[pixels[i]] = 1 + histogram[pixels[i]];
    }

    int i = 0;
    for (int j = 0; j < histogram.length; j++)
    {
      // Rejected colors are zeroed before counting, so they never reach any box.
      if (histogram[j] > 0 && isIgnoredColor(j))
        histogram[j] = 0;
      if (histogram[j] > 0)
        i++;
    }

    distinctColors = new int[i];
    int l = 0;
    for (int k = 0; k < histogram.length; k++)
    {
      if (histogram[k] > 0)
      {
        distinctColors[l] = k;
        l++;
      }
    }

    // Filters are not checked again here, because rejected colors are already gone.
    if (i <= maxColors)
    {
      quantizedColors = new ArrayList();
      for (int i1 = 0; i1 < i; i1++)
      {
        int j1 = distinctColors[i1];
        quantizedColors.add(new ColorPalette.Swatch(indexToColor(j1), histogram[j1]));
      }
      return;
    }
    quantizedColors = quantize(maxColors);
  }



  /**
   * Widens each 5-bit field with a three-bit shift, so red 31 becomes 248.
   */
  public static int indexToColor(int index)
  {
    return rgb(getRed(index), getGreen(index), getBlue(index));
  }

  public static int rgb(int r, int g, int b)
  {
    r = modifyComponent(r, 5, 8);
    g = modifyComponent(g, 5, 8);
    return Color.rgb(r, g, modifyComponent(b, 5, 8));
  }

  /**
   * Moves the channel chosen by comp1 into the top five bits for indices comp2..comp3: -2 swaps
   * red and green, -1 swaps red and blue, and other codes change nothing. Each swap undoes itself,
   * so a second identical call restores the packing.
   */
  public static void reorderComponents(int colors[], int comp1, int comp2, int comp3)
  {
    switch (comp1)
    {
    case -3: 
    default:
      return;

    case -2: 
      for (int i = comp2; i <= comp3; i++)
      {
        int j = colors[i];
        colors[i] = (int)((long)((long)getGreen(j) << 10) | (long)getRed(j) << 5 | (long)getBlue(j));
      }

      break;

    case -1: 
      for (int k = comp2; k <= comp3; k++)
      {
        int l = colors[k];
        colors[k] = (int)((long)((long)getBlue(l) << 10) | (long)getGreen(l) << 5 | (long)getRed(l));
      }

      break;
    }
  }

  /**
   * Shifts, then masks to bitsOut bits: 8 to 5 turns 200 into 25, and 5 to 8 turns 25 into 200.
   */
  public static int modifyComponent(int value, int bitsIn, int bitsOut)
  {
    if (bitsOut > bitsIn)
      value <<= bitsOut - bitsIn;
    else
      value >>= bitsIn - bitsOut;
    return value & (1 << bitsOut) - 1;
  }

  /**
   * Keeps the top five bits of each channel, with red in bits 10-14, green in 5-9 and blue in 0-4,
   * and ignores alpha; 0xFF8040 gives 31*1024 + 16*32 + 8 = 32264.
   */
  public static int quantizeRgb(int master)
  {
    int i = modifyComponent(Color.red(master), 8, 5);
    int j = modifyComponent(Color.green(master), 8, 5);
    return (int)((long)(i << 10) | (long)(j << 5) | (long)modifyComponent(Color.blue(master), 8, 5));
  }

  public static int getBlue(int rgb)
  {
    return rgb & 0x1f;
  }

  public static int getGreen(int rgb)
  {
    return rgb >> 5 & 0x1f;
  }

  public static int getRed(int rgb)
  {
    return rgb >> 10 & 0x1f;
  }

  /**
   * Swatches whose averaged color a filter rejects are dropped, so fewer swatches than boxes may
   * come back.
   */
  public final List toSwatches(Collection colorBoxes)
  {
    ArrayList swatches = new ArrayList(colorBoxes.size());
    ColorBox vbox;
    for (Iterator iterator = colorBoxes.iterator(); iterator.hasNext(); )
    {
      vbox = (ColorBox)iterator.next();
      ColorPalette.Swatch swatch;
      swatch = vbox.toSwatch();
      if (!isSwatchFiltered(swatch))
      {
        swatches.add(swatch);
      }
      
    }

    return swatches;
  }

  public List getQuantizedColors()
  {
    return quantizedColors;
  }

  public final List quantize(int maxColors)
  {
    // PriorityQueue rejects an initial capacity below 1, so maxColors must be positive here.
    PriorityQueue queue = new PriorityQueue(maxColors, VOLUME_COMPARATOR);
    queue.offer(new ColorBox(0, distinctColors.length - 1));
    splitBoxes(queue, maxColors);
    return toSwatches(queue);
  }

  /**
   * Fills the shared hsl scratch array before the filters read it.
   */
  public final boolean isIgnoredColor(int position)
  {
    int rgb = indexToColor(position);
    ColorConversions.colorToHsl(rgb, hsl);
    return matchesFilters(rgb, hsl);
  }

  /**
   * Returns true once any filter disallows the color; null or empty filters reject nothing.
   */
  public final boolean matchesFilters(int rgb, float hsl[])
  {
    if (filters != null && filters.length > 0)
    {
      int j = filters.length;
      for (int i = 0; i < j; i++)
      {
        if (!filters[i].isAllowed(rgb, hsl))
        {
          return true;
        }
      }

    }
    return false;
  }

  public final boolean isSwatchFiltered(ColorPalette.Swatch swatch)
  {
    return matchesFilters(swatch.getRgb(), swatch.getHsl());
  }

  /**
   * The polled box is offered again after split() shrinks it, because the queue orders a box only
   * when it is inserted. A one-color head has volume 1, while any splittable box has volume of at
   * least 2, so stopping there means no box can split.
   */
  public final void splitBoxes(PriorityQueue queue, int maxSize)
  {
    while (queue.size() < maxSize) 
    {
      ColorBox vbox = (ColorBox)queue.poll();
      if (vbox != null && vbox.canSplit())
      {
        queue.offer(vbox.split());
        queue.offer(vbox);
      } else
      {
        return;
      }
    }
  }

  /**
   * Covers distinctColors[lowerIndex..upperIndex]; fitBounds caches its bounds and population, and
   * the box must be refitted whenever the range changes.
   */
  public class ColorBox
  {

    public int lowerIndex;
    public int maxBlue;
    public int maxGreen;
    public int maxRed;
    public int minBlue;
    public int minGreen;
    public int minRed;
    public int population;
    public int upperIndex;

    public ColorBox(int lowerIndex, int upperIndex)
    {
      this.lowerIndex = lowerIndex;
      this.upperIndex = upperIndex;
      fitBounds();
    }

    /**
     * Red 3..10, green 0..0 and blue 5..6 give 8*1*2 = 16.
     */
    public final int getVolume()
    {
      return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
    }

    public final boolean canSplit()
    {
      return getIndexRange() > 1;
    }

    public final int getIndexRange()
    {
      return (upperIndex + 1) - lowerIndex;
    }

    public final void fitBounds()
    {
      int minRed = Integer.MAX_VALUE;
      int maxRed = Integer.MIN_VALUE;
      int minGreen = Integer.MAX_VALUE;
      int maxGreen = Integer.MIN_VALUE;
      int minBlue = Integer.MAX_VALUE;
      int maxBlue = Integer.MIN_VALUE;
      int[] hist = histogram;
      int count = 0;
      for (int i = lowerIndex; i <= upperIndex; i++)
      {
        int color = distinctColors[i];
        count += hist[color];
        int r = getRed(color);
        int g = getGreen(color);
        int b = getBlue(color);
        if (r > maxRed)
        {
          maxRed = r;
        }
        if (r < minRed)
        {
          minRed = r;
        }
        if (g > maxGreen)
        {
          maxGreen = g;
        }
        if (g < minGreen)
        {
          minGreen = g;
        }
        if (b > maxBlue)
        {
          maxBlue = b;
        }
        if (b < minBlue)
        {
          minBlue = b;
        }
      }
      this.minRed = minRed;
      this.maxRed = maxRed;
      this.minGreen = minGreen;
      this.maxGreen = maxGreen;
      this.minBlue = minBlue;
      this.maxBlue = maxBlue;
      population = count;
    }

    /**
     * Takes a count-weighted mean per channel: 3 pixels of red 10 and 1 of red 14 give 44/4 = 11,
     * which widens to 88.
     */
    public final ColorPalette.Swatch toSwatch()
    {
      int redSum = 0;
      int greenSum = 0;
      int blueSum = 0;
      int totalPopulation = 0;
      int[] hist = histogram;
      for (int i = lowerIndex; i <= upperIndex; i++)
      {
        int color = distinctColors[i];
        int colorPopulation = hist[color];
        totalPopulation += colorPopulation;
        redSum += colorPopulation * getRed(color);
        greenSum += colorPopulation * getGreen(color);
        blueSum += colorPopulation * getBlue(color);
      }

      int redMean = Math.round((float) redSum / (float) totalPopulation);
      int greenMean = Math.round((float) greenSum / (float) totalPopulation);
      int blueMean = Math.round((float) blueSum / (float) totalPopulation);
      return new ColorPalette.Swatch(rgb(redMean, greenMean, blueMean), totalPopulation);

    }

    /**
     * Sorts the range on its longest axis by swapping that channel to the top bits, sorting, and
     * swapping back. It then sums counts until half the population is reached; counts 2, 2, 3, 3
     * (target 5) reach 7 at the third color. Capping at upperIndex - 1 keeps both halves nonempty.
     */
    public final int findSplitPoint()
    {
      int longestDimension = getLongestAxis();
      int[] colorsForDimension = distinctColors;
      int[] hist = histogram;
      // sort by the longest axis, then restore the component order
      reorderComponents(colorsForDimension, longestDimension, lowerIndex, upperIndex);
      Arrays.sort(colorsForDimension, lowerIndex, upperIndex + 1);
      reorderComponents(colorsForDimension, longestDimension, lowerIndex, upperIndex);
      int darkerPopulation = 0;
      int targetPopulation = population / 2;
      for (int i = lowerIndex; i <= upperIndex; i++)
      {
        darkerPopulation += hist[colorsForDimension[i]];
        if (darkerPopulation >= targetPopulation)
        {
          return Math.min(upperIndex - 1, i);
        }
      }

      return lowerIndex;

    }

    /**
     * Ties favor red, then green.
     */
    public final int getLongestAxis()
    {
      int redLength = maxRed - minRed;
      int greenLength = maxGreen - minGreen;
      int blueLength = maxBlue - minBlue;
      if (redLength >= greenLength && redLength >= blueLength)
      {
        return -3;
      }
      if (greenLength >= redLength && greenLength >= blueLength)
      {
        return -2;
      } else
      {
        return -1;
      }
    }

    /**
     * The lower part stays in this box and a new box takes splitPoint + 1..upperIndex.
     * findSplitPoint must run before upperIndex changes, and fitBounds then refreshes this box.
     */
    public final ColorBox split()
    {
      if (!canSplit())
      {
        CoroutineErrors.report("Can not split a box with only 1 color");
        return null;
      }
      int splitPoint = findSplitPoint();
      ColorBox newBox = new ColorBox(splitPoint + 1, upperIndex);
      upperIndex = splitPoint;
      fitBounds();
      return newBox;
    }
  }


}
