# name|type|parent|left|top|width|height|event|tag|text|textsize|textcolor|color|visible|image
voicecommandstitle|Label||0|10|800|60|||Voice Commands|28|#FF3399FF|||
commandslist|ListView||16|80|768|320||||||||
closebutton|Button||340|410|120|50|||Close|18|#FF3399FF|||
