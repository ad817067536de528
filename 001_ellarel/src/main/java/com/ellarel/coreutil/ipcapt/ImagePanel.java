package com.ellarel.coreutil.ipcapt;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * White panel that shows one image from the locale image directory at its left edge.
 */
class ImagePanel extends JPanel {

     static final String imagesLocation = "images";

     ImagePanel(String gifImage) {
	// White panel holding a single image.
	setLayout(new GridBagLayout());
	setBackground(new Color(255, 255, 255));
	// Have a 10 pixel border on the right.
	setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

	// Add the image in a label on the left
	String imagePanel = Utils.getLocaleDirectory(imagesLocation)+"/"+gifImage;
        // The icon can be null when the resource is missing, and the label then shows no image.
        ImageIcon compImageURL = getJarImages(imagePanel);
        Icon iconB=compImageURL;
	JLabel label = new JLabel(iconB, SwingConstants.LEFT);

        GridBagConstraints gbc = new GridBagConstraints();
	gbc.fill =GridBagConstraints.VERTICAL;
	gbc.gridx = 0;
	gbc.gridy = 0;
	// The image fills out the vertical space.
	gbc.weighty = 1;
	add(label, gbc);
     }

    /**
     * Looks up imageName as a class resource, so the path is resolved against this package unless
     * it starts with "/"; returns null when the resource is not found.
     */
    public ImageIcon getJarImages(String imageName){
	URL url;
	url=ImagePanel.class.getResource(imageName);
	if (url==null)
	    return null;
	Image img = Toolkit.getDefaultToolkit().getImage(url);
	ImageIcon icon=new ImageIcon(img);
	return icon;
    }
}
